/*
 * Stand-in for the maker's SDK (lib.common.core.protocol), which no registry serves: how the
 * agreement dialog looks and what it says.
 */
package lib.common.core.protocol;

import android.graphics.Color;

public class ProtocolBuilder {

    public String title;
    /** 0: a text title, 1: an image header. */
    public int titleType = 0;
    public int titleColor = Color.BLACK;
    public float titleTextSize = 18;
    public String content = "欢迎使用！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读"
            + "《隐私政策》和《用户协议》，点击“同意”即表示您已阅读并同意全部条款。";
    public int contentColor = Color.DKGRAY;
    public float contentTextSize = 14;
    public int linkColor = Color.parseColor("#1E88E5");
    public int backgroundColor = Color.WHITE;
    public float cornerRadius = 8;
    public String positiveText = "同意";
    public int positiveTextColor = Color.parseColor("#1E88E5");
    public float positiveTextSize = 16;
    public String negativeText = "不同意";
    public int negativeTextColor = Color.GRAY;
    public float negativeTextSize = 16;

    public ProtocolBuilder(String title) {
        this.title = title;
    }
}
