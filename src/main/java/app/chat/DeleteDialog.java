/*
 * Shows a confirmation dialog with a cancel button and a delete button. initContent inflates the
 * layout, checks that four views exist and builds the binding. Cancel only dismisses, while delete
 * first calls deleteListener, if one is set, and then dismisses.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import base.BaseDialog;

import com.google.android.material.button.MaterialButton;

import databinding.DeleteDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import util.ThrottledClicks;

public final class DeleteDialog extends BaseDialog {
   /**
    * Built in initContent; the code after it reaches both buttons through this field.
    */
   public DeleteDialogBinding binding;
   /**
    * Optional; when it is null, delete only closes the dialog.
    */
   public OnDeleteListener deleteListener;

   @Override
   public final void initContent() {
      // Inflated with no parent, because the view becomes the dialog's content through
      // setContentView.
      View view = LayoutInflater.from(this.getContext()).inflate(net.fileminer.android.R.layout.b4, null, false);
      int missingId = net.fileminer.android.R.id.d4;
      MaterialButton cancelButton = (MaterialButton)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.d4);
      if (cancelButton != null) {
         missingId = net.fileminer.android.R.id.f5;
         MaterialButton deleteButton = (MaterialButton)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.f5);
         if (deleteButton != null) {
            missingId = net.fileminer.android.R.id.f9;
            // The two text views are only checked for presence; the binding keeps just the root
            // and the two buttons.
            if ((TextView)ViewBindings.findChildViewById(view, net.fileminer.android.R.id.f9) != null) {
               missingId = com.blankj.utilcode.R.id.title;
               if ((TextView)ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.title) != null) {
                  ConstraintLayout root = (ConstraintLayout)view;
                  this.binding = new DeleteDialogBinding(root, cancelButton, deleteButton);
                  this.setContentView(root);
                  DeleteDialogBinding currentBinding = this.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  MaterialButton button = currentBinding.cancel;
                  Intrinsics.checkNotNullExpressionValue(button, "binding.cancel");
                  ThrottledClicks.setOnClick(button, new Function0<Unit>() {
                     @Override
                     public Unit invoke() {
                        DeleteDialog.this.dismiss();
                        return Unit.INSTANCE;
                     }
                  });
                  currentBinding = this.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  button = currentBinding.delete;
                  Intrinsics.checkNotNullExpressionValue(button, "binding.delete");
                  ThrottledClicks.setOnClick(button, new Function0<Unit>() {
                     @Override
                     public Unit invoke() {
                        // The listener runs before dismiss, so it is called while the dialog is
                        // still showing.
                        OnDeleteListener listener = DeleteDialog.this.deleteListener;
                        if (listener != null) {
                           listener.onDelete();
                        }

                        DeleteDialog.this.dismiss();
                        return Unit.INSTANCE;
                     }
                  });
                  return;
               }
            }
         }
      }

      // Names the view whose lookup failed, through missingId.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   public DeleteDialog(Context context) {
      super(context);
   }

   /**
    * Callback for the delete button. It takes no arguments, so the owner has to know what is being
    * deleted.
    */
   public interface OnDeleteListener {
      void onDelete();
   }
}
