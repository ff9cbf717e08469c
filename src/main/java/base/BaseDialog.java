package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the app's plain dialogs: a subclass sets its content in initContent(), which runs when
 * the dialog is created; the window is transparent and almost as wide as the screen.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int margin = Math.round(24 * getContext().getResources().getDisplayMetrics().density);
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels - 2 * margin, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void initContent() {
    }
}
