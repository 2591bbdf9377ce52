package com.by.yuquan.app.myselft.profit;

/**
 * The same earnings screen under its second name.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
