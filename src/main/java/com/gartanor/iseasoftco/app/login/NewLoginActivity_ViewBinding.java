package com.gartanor.iseasoftco.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

/**
 * ButterKnife binding for the login form (hand-written in generated style).
 */
public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginActivity_ViewBinding(NewLoginActivity target, View source) {
    this.target = target;

    target.etLoginCompany = Utils.findRequiredViewAsType(source, R.id.et_login_company, "field 'etLoginCompany'", EditText.class);
    target.etLoginServer = Utils.findRequiredViewAsType(source, R.id.et_login_server, "field 'etLoginServer'", EditText.class);
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.etLoginPw = Utils.findRequiredViewAsType(source, R.id.et_login_pw, "field 'etLoginPw'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
  }

  @Override
  public void unbind() {
    NewLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginCompany = null;
    target.etLoginServer = null;
    target.etLoginName = null;
    target.etLoginPw = null;
    target.btnLogin = null;
  }
}
