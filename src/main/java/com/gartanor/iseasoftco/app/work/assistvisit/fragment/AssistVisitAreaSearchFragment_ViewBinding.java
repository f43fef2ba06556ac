package com.gartanor.iseasoftco.app.work.assistvisit.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ReselectSpinner;

/**
 * Binds the views and click handlers of AssistVisitAreaSearchFragment (hand-written in ButterKnife's generated style).
 */
public class AssistVisitAreaSearchFragment_ViewBinding implements Unbinder {
  private AssistVisitAreaSearchFragment target;

  private View view_tv_assistvisit_personline_button;

  public AssistVisitAreaSearchFragment_ViewBinding(final AssistVisitAreaSearchFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerAssistvisitAreasearchProvince = Utils.findRequiredViewAsType(source, R.id.spinner_assistvisit_areasearch_province, "field 'spinnerAssistvisitAreasearchProvince'", ReselectSpinner.class);
    target.tvAssistvisitAreasearchProvinceselect = Utils.findRequiredViewAsType(source, R.id.tv_assistvisit_areasearch_provinceselect, "field 'tvAssistvisitAreasearchProvinceselect'", TextView.class);
    target.spinnerAssistvisitAreasearchCity = Utils.findRequiredViewAsType(source, R.id.spinner_assistvisit_areasearch_city, "field 'spinnerAssistvisitAreasearchCity'", ReselectSpinner.class);
    target.tvAssistvisitAreasearchCityselect = Utils.findRequiredViewAsType(source, R.id.tv_assistvisit_areasearch_cityselect, "field 'tvAssistvisitAreasearchCityselect'", TextView.class);
    target.spinnerAssistvisitAreasearchCounty = Utils.findRequiredViewAsType(source, R.id.spinner_assistvisit_areasearch_county, "field 'spinnerAssistvisitAreasearchCounty'", ReselectSpinner.class);
    target.tvAssistvisitAreasearchCountyselect = Utils.findRequiredViewAsType(source, R.id.tv_assistvisit_areasearch_countyselect, "field 'tvAssistvisitAreasearchCountyselect'", TextView.class);
    target.spinnerAssistvisitAreasearchStreet = Utils.findRequiredViewAsType(source, R.id.spinner_assistvisit_areasearch_street, "field 'spinnerAssistvisitAreasearchStreet'", ReselectSpinner.class);
    target.tvAssistvisitAreasearchStreetselect = Utils.findRequiredViewAsType(source, R.id.tv_assistvisit_areasearch_streetselect, "field 'tvAssistvisitAreasearchStreetselect'", TextView.class);
    target.et_assistvisit_areasearch_client_name = Utils.findRequiredViewAsType(source, R.id.et_assistvisit_areasearch_client_name, "field 'et_assistvisit_areasearch_client_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_assistvisit_personline_button, "field 'tvAssistvisitPersonlineButton' and method 'onViewClicked'");
    target.tvAssistvisitPersonlineButton = Utils.castView(view, R.id.tv_assistvisit_personline_button, "field 'tvAssistvisitPersonlineButton'", TextView.class);
    view_tv_assistvisit_personline_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AssistVisitAreaSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerAssistvisitAreasearchProvince = null;
    target.tvAssistvisitAreasearchProvinceselect = null;
    target.spinnerAssistvisitAreasearchCity = null;
    target.tvAssistvisitAreasearchCityselect = null;
    target.spinnerAssistvisitAreasearchCounty = null;
    target.tvAssistvisitAreasearchCountyselect = null;
    target.spinnerAssistvisitAreasearchStreet = null;
    target.tvAssistvisitAreasearchStreetselect = null;
    target.et_assistvisit_areasearch_client_name = null;
    target.tvAssistvisitPersonlineButton = null;

    view_tv_assistvisit_personline_button.setOnClickListener(null);
    view_tv_assistvisit_personline_button = null;
  }
}
