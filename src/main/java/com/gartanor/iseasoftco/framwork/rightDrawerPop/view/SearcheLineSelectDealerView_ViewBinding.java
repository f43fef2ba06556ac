/*
 * Connects the title and content views of a SearcheLineSelectDealerView to its onViewClicked
 * method and removes that link on unbind. The constructor looks up both views under the given
 * source, which is the row itself in the one-argument form. It gives each view a debouncing click
 * listener, and onViewClicked then tells the two apart by id.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class SearcheLineSelectDealerView_ViewBinding extends BaseSearcheLineSelectView_ViewBinding {
  private SearcheLineSelectDealerView target;

  private View view7f090a51;

  private View view7f090a52;

  public SearcheLineSelectDealerView_ViewBinding(SearcheLineSelectDealerView target) {
    this(target, target);
  }

  public SearcheLineSelectDealerView_ViewBinding(final SearcheLineSelectDealerView target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, naming onViewClicked in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_line_select_title, "method 'onViewClicked'");
    view7f090a52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_select_content, "method 'onViewClicked'");
    view7f090a51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The listeners are cleared before the base binding releases its own
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090a52.setOnClickListener(null);
    view7f090a52 = null;
    view7f090a51.setOnClickListener(null);
    view7f090a51 = null;

    super.unbind();
  }
}
