package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The goods screen's share page: ShareActivity_2 on the same layout, whose binding also names the
 * share bar and the QQ zone button's icon and label.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    LinearLayout share_layout;
    ImageView qq_kongjian_img;
    TextView qq_kongjian_txt;
}
