/*
 * Builds a share page for one goods passed as the serializable "good" map. onCreate fills the
 * images and prices and shows a first share text made from the goods alone. It then asks the
 * server for share info and redraws the text when the answer arrives. shareText assembles the text
 * from the goods, the info map and four flags. The hooks layoutId, showGood, showText and
 * onSelectChanged let ShareActivity_2 change the layout and display. Sharing saves each selected
 * image to the gallery on a worker thread, then either confirms the save or sends the images with
 * the text to the app of the tapped button.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.StringUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shares one goods (extra "good"): its images, the share text built from the goods and the
 * server's share info, copied or sent with the selected images. ShareActivity_2 and
 * ShareActivityV3_2 extend it with check boxes that choose the parts of the text.
 */
public class ShareActivity extends BaseActivity {
    RecyclerView listView;
    TextView fuzhi;
    ImageView from_logo;
    TextView title;
    TextView tv_before_price;
    TextView tv_after_price;
    TextView yang_icon_text;
    TextView home_tuijian_jiage;
    TextView tishi;

    HashMap good;
    /** tkl, url and recommend from getShareInfo. */
    HashMap info = new HashMap();
    ShareImageAdapter adapter;
    /** Parts of the share text; ShareActivity_2's check boxes change them. */
    boolean showShouyi = true, showPath = true, showTkl = true, showTjwa = true;
    /**
     * Bound to the main looper, so the network callback and the image worker can post view updates
     * from any thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called from this onCreate, so a subclass override runs before the subclass's own
        // onCreate body.
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("分享");
        // The "good" extra must be present and must hold an "images" list of image URLs for the
        // adapter.
        good = (HashMap) getIntent().getSerializableExtra("good");
        adapter = new ShareImageAdapter(this, (ArrayList<String>) good.get("images"));
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);
        title.setText(get(good, "title"));
        tv_before_price.setText("原价 ¥" + get(good, "price"));
        tv_after_price.setText("¥" + get(good, "coupon_price"));
        // The first showText runs with an empty info map, so the url, share code and
        // recommendation are empty until getShareInfo answers.
        showGood();
        showText();
        MySelfService.getInstance(this).getShareInfo(get(good, "origin_id"), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                handler.post(() -> {
                    // Only code "0" replaces info; any other reply keeps the previous map and
                    // toasts its msg.
                    if ("0".equals(String.valueOf(map.get("code")))) {
                        info = (HashMap) map.get("data");
                        showText();
                    } else {
                        ToastUtils.showCenter(ShareActivity.this, String.valueOf(map.get("msg")));
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
                handler.post(() -> ToastUtils.showCenter(ShareActivity.this, String.valueOf(map.get("msg"))));
            }
        }, this));
    }

    protected int layoutId() {
        return R.layout.shareactivity_layout;
    }

    /** Platform logo and coupon. */
    protected void showGood() {
        from_logo.setImageResource(logo());
        home_tuijian_jiage.setText("券 ¥" + get(good, "coupon_money"));
        home_tuijian_jiage.setVisibility(StringUtils.isEmpty(get(good, "coupon_money")) ? View.GONE : View.VISIBLE);
    }

    /** Shows what the share text holds. */
    protected void showText() {
        tishi.setText(shareText());
    }

    /** Called by the adapter when the selection changes. */
    protected void onSelectChanged() {
    }

    int logo() {
        // The goods "type" must parse as an int; the resulting number picks the platform logo.
        return ShopTaobaoInfoactivity.logo(Integer.parseInt(get(good, "type")));
    }

    static String get(HashMap map, String key) {
        // A missing key or null gives ""; any present value, even an empty one, is kept as its
        // text.
        return map.get(key) == null ? "" : String.valueOf(map.get(key));
    }

    String shareText() {
        // With all four flags on, the text has seven lines: title, original price, after-coupon
        // price, commission, url, share code and recommendation. Each flag turned off drops its
        // line.
        String text = get(good, "title") + "\n原价 ¥" + get(good, "price") + "\n券后价 ¥" + get(good, "coupon_price");
        if (showShouyi) {
            text += "\n再省 ¥" + get(good, "commission");
        }
        if (showPath) {
            text += "\n下单链接 " + get(info, "url");
        }
        if (showTkl) {
            text += "\n" + get(info, "tkl");
        }
        if (showTjwa) {
            text += "\n" + get(info, "recommend");
        }
        return text;
    }

    void copy(String text, String toast) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", text));
        ToastUtils.showCenter(this, toast);
    }

    public void onFuzhiClick() {
        copy(shareText(), "文案已复制");
    }

    /**
     * Saves the selected images to the gallery, then (share buttons) sends them with the text to
     * the chosen app.
     */
    public void shareLayoutClick(View view) {
        // Checked before any work, so nothing is copied or saved when no image is chosen.
        ArrayList<String> images = adapter.getSelected();
        if (images.isEmpty()) {
            ToastUtils.showCenter(this, "请选择图片");
            return;
        }
        int id = view.getId();
        String text = shareText();
        // The copy-text button copies on the main thread first, then saves the images like the
        // save button.
        if (id == R.id.down_copy_wenan_layout) {
            copy(text, "文案已复制");
        }
        // Glide's submit().get() blocks, so downloading and writing run on a plain thread; the id
        // and text were captured beforehand.
        new Thread(() -> {
            ArrayList<Uri> uris = new ArrayList<>();
            try {
                for (String url : images) {
                    Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(url).submit().get();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    // Each image becomes a new JPEG entry in the shared gallery, and the returned
                    // Uri is what gets shared.
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    uris.add(uri);
                }
            } catch (Exception e) {
                handler.post(() -> ToastUtils.showCenter(this, "保存失败"));
                return;
            }
            handler.post(() -> {
                // The save and copy-text buttons end with a toast; every other button id goes to
                // send.
                if (id == R.id.bc_layout || id == R.id.down_copy_wenan_layout) {
                    ToastUtils.showCenter(this, "已保存到相册");
                } else {
                    send(id, text, uris);
                }
            });
        }).start();
    }

    void send(int id, String text, ArrayList<Uri> uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Two buttons target fixed activities of one package. The other two only restrict the
        // package and let it choose its entry. Any unmatched id falls to the last package.
        if (id == R.id.weinxin_layout) {
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        } else if (id == R.id.pyq_layout) {
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        } else if (id == R.id.qq_layout) {
            intent.setPackage("com.tencent.mobileqq");
        } else {
            intent.setPackage("com.qzone");
        }
        // When the target app is not installed, starting it throws ActivityNotFoundException,
        // which is caught and shown as a toast.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showCenter(this, "未安装该应用");
        }
    }

    @Override
    public void onClick(View v) {
    }
}
