// The class view binding generates from res/layout/duocai_dialog_privacy.xml.
package com.valvatec.toolprivacydialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvatec.toolprivacydialog.R;

/**
 * Holds the dialog layout's root and its three required views, each found once by id in bind().
 */
public final class DuocaiDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View confirmView;

  @NonNull
  public final View policyView;

  private DuocaiDialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull View confirmView, @NonNull View policyView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.confirmView = confirmView;
    this.policyView = policyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuocaiDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuocaiDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.duocai_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuocaiDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first; a null view breaks out of the block with id still naming
    // that view.
    missingId: {
      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      View confirmView = rootView.findViewById(id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.policyView;
      View policyView = rootView.findViewById(id);
      if (policyView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type throws
      // ClassCastException here.
      return new DuocaiDialogPrivacyBinding((LinearLayout) rootView, titleView, confirmView, policyView);
    }
    // Reached only when a view was missing; the resource name of that id goes into the exception's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
