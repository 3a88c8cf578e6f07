package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;

/**
 * A view binding class for the layout tc_toolbar_settings.xml. All views in the layout with an
 * ID are exposed as public final fields after inflation. The root view is exposed through
 * the {@link ViewBinding#getRoot()} method.
 *
 * <p>To get an instance, you can call the static {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to layout-inflate the view hierarchy
 * and bind to the views or use {@link #bind(View)} to bind a pre-inflated view hierarchy.
 */
public final class TcToolbarSettingsBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so other root types fail there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView settingImage;

  private TcToolbarSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView settingImage) {
    this.rootView = rootView;
    this.settingImage = settingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The result stays detached unless attachToParent is true.
    View root = inflater.inflate(R.layout.tc_toolbar_settings, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcToolbarSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A missing setting_image breaks here, and the exception message names that ID.
    missingId: {
      id = R.id.setting_image;
      AppCompatImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws.
      return new TcToolbarSettingsBinding((LinearLayout) rootView, settingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
