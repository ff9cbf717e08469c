/*
 * Shows details of one file (name, path, formatted size and last-modified time) taken from
 * fragment arguments, and offers a button that hands the file to another app. The view binding is
 * built lazily by DocumentBindingFactory from the inflated view. Each delegated value is read with
 * its matching entry in delegates, so that array's order must agree with every getValue index.
 * Clicking open runs OpenFileAction, which builds a content URI through FileProvider and starts a
 * view intent, falling back to a toast when that is refused or fails.
 */
package ui.player;

import app.startup.Analytics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import arguments.FragmentArguments;

import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;
import com.example.file_recovery.util.FormatUtils;

import databinding.FragmentPlayerDocumentBinding;

import delegate.FragmentLongArgument;
import delegate.FragmentStringArgument;

import app.navigation.ViewExtensionsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import net.fileminer.android.R;

public final class DocumentPlayerFragment extends Fragment {

  /**
   * Built on first getValue by DocumentBindingFactory from the fragment's view, so it is usable
   * only once the view exists, from onViewCreated onward; earlier access fails in requireView.
   */
  public final LifecycleAwareViewBinding binding =
      new LifecycleAwareViewBinding<>(new DocumentBindingFactory());

  /**
   * Each argument delegate reads its key from the fragment arguments, as wired in the constructor;
   * path and mimeType also feed OpenFileAction on every click.
   */
  public final FragmentStringArgument path;

  public final FragmentStringArgument name;

  public final FragmentStringArgument mimeType;

  public final FragmentLongArgument size;

  public final FragmentLongArgument lastModified;

  public DocumentPlayerFragment() {
    // The layout id goes to the Fragment constructor, so the Fragment inflates it itself and no
    // onCreateView override is needed.
    super(R.layout.bq);
    this.path = FragmentArguments.stringArgument(this, "path");
    this.name = FragmentArguments.stringArgument(this, "name");
    this.mimeType = FragmentArguments.stringArgument(this, "mimeType");
    this.size = FragmentArguments.longArgument(this, "size");
    this.lastModified = FragmentArguments.longArgument(this, "lastModified");
  }

  /**
   * Property metadata handed to each delegate, with fixed indices: 0 binding, 1 path, 2 name, 3
   * mimeType, 4 size, 5 lastModified. Reading a delegate with another index passes it the wrong
   * property.
   */
  public static final KProperty<?>[] delegates =
      new KProperty[] {
        new PropertyReference1Impl(DocumentPlayerFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/FragmentPlayerDocumentBinding;", 0),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(DocumentPlayerFragment.class, "path", "getPath()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(DocumentPlayerFragment.class, "name", "getName()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(DocumentPlayerFragment.class, "mimeType", "getMimeType()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(DocumentPlayerFragment.class, "size", "getSize()J", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(DocumentPlayerFragment.class, "lastModified", "getLastModified()J", 0))
      };

  public FragmentPlayerDocumentBinding getBinding() {
    return (FragmentPlayerDocumentBinding)
        this.binding.getValue(this, delegates[0]);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    getBinding().name.setText((String)this.name.getValue(delegates[2]));
    getBinding().path.setText((String)this.path.getValue(delegates[1]));
    // Size and lastModified come back boxed as Number and are unboxed to long before formatting;
    // the date uses the shared FormatUtils.dateTimeFormat pattern.
    getBinding().size.setText(FormatUtils.formatSize(((Number)this.size.getValue(delegates[4])).longValue()));
    getBinding().date.setText(
        FormatUtils.formatWithPattern(((Number)this.lastModified.getValue(delegates[5])).longValue(),
            FormatUtils.dateTimeFormat));
    Button button = getBinding().open;
    Intrinsics.checkNotNullExpressionValue(button, "binding.open");
    // The button is fetched and null-checked twice: first to attach the layout listener, then to
    // set the click action.
    ViewExtensionsKt.addLayoutListener(button);
    button = getBinding().open;
    Intrinsics.checkNotNullExpressionValue(button, "binding.open");
    FragmentArguments.setClickAction(button, new OpenFileAction());
  }

  public static final class DocumentBindingFactory extends Lambda<Object> implements Function1<Object, Object> {

    public DocumentBindingFactory() {
      super(1);
    }

    @Override
    public final Object invoke(Object o) {
      Fragment fragment = (Fragment)o;
      Intrinsics.checkNotNullParameter(fragment, "it");
      View view = fragment.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "it.requireView()");
      // id always holds the view currently being looked up, so when a lookup returns null the
      // fall-through below names exactly that missing view. Views are required in this order:
      // date, icon, info, name, open, path, size; icon and info must exist but are not passed into
      // the binding.
      int id = R.id.ep;
      TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.ep);
      if (date != null) {
        id = com.blankj.utilcode.R.id.icon;
        ImageView icon = (ImageView)ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.icon);
        if (icon != null) {
          id = com.blankj.utilcode.R.id.info;
          CardView info = (CardView)ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.info);
          if (info != null) {
            id = R.id.m3;
            TextView name = (TextView)ViewBindings.findChildViewById(view, R.id.m3);
            if (name != null) {
              id = R.id.n9;
              Button open = (Button)ViewBindings.findChildViewById(view, R.id.n9);
              if (open != null) {
                id = R.id.nl;
                TextView path = (TextView)ViewBindings.findChildViewById(view, R.id.nl);
                if (path != null) {
                  id = R.id.q0;
                  TextView size = (TextView)ViewBindings.findChildViewById(view, R.id.q0);
                  if (size != null) {
                    return new FragmentPlayerDocumentBinding((ConstraintLayout)view, date, name, open, path, size);
                  }
                }
              }
            }
          }
        }
      }

      // Reached only when some lookup failed; the factory throws rather than returning a partial
      // binding.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }

  private final class OpenFileAction extends Lambda<Object> implements Function0<Object> {

    OpenFileAction() {
      super(0);
    }

    @Override
    public final Object invoke() {
      DocumentPlayerFragment fragment = DocumentPlayerFragment.this;
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // Arguments are re-read on every click, and a null path or mime type fails the checks below
      // before any message is prepared.
      String filePath = (String)fragment.path.getValue(delegates[1]);
      String fileMimeType = (String)fragment.mimeType.getValue(delegates[3]);
      Intrinsics.checkNotNullParameter(filePath, "path");
      Intrinsics.checkNotNullParameter(fileMimeType, "mimeType");
      String msg = null;
      // APK files are never launched; this branch only leads to the toast.
      if (Intrinsics.areEqual(fileMimeType, "application/vnd.android.package-archive")) {
        msg = "Open APK file is not supported, REQUEST_INSTALL_PACKAGES permission is required.";
      } else {

        try {
          // Runs before the URI is built, so it is called even when the open attempt then fails.
          Analytics.appOpenLifecycle.recordBackgroundTime();
          // The authority string must match the FileProvider declared for the app; a file outside
          // its configured paths makes getUriForFile throw, which lands in the catch below.
          Uri uri = FileProvider.getUriForFile(context, "net.fileminer.android.fileProvider", new File((filePath)));
          Intrinsics.checkNotNullExpressionValue(uri, "{\n        FileProvider.g…     file\n        )\n    }");
          // setFlags replaces any existing flags, then addFlags ORs extra bits on top; the mime
          // type from the arguments tells the system which apps can handle the URI.
          Intent intent = (new Intent("android.intent.action.VIEW")).setFlags(67108864).setDataAndType(uri, fileMimeType).addFlags(3);
          context.startActivity(intent);

          // Success returns early and skips the toast.
          return Unit.INSTANCE;
        } catch (Exception e) {
          // Any exception, whether from building the URI or from startActivity finding no handler,
          // becomes this same message.
          msg = "No application found to open this file type ".concat(fileMimeType);
        }

      }

      // Shown for both the APK case and the failure case; msg is always set by the time this line
      // is reached.
      Toast toast = Toast.makeText(context, msg, 1);
      toast.show();
      return Unit.INSTANCE;
    }
  }
}
