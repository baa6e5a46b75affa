/*
 * Binds ConnectDeviceFragment's annotated view fields and its three UI callbacks to the views
 * found in a layout source, and undoes that binding later. bind creates a FragmentUnbinder. Its
 * constructor looks up each required view through the Finder, writes it into the target's field,
 * and attaches listeners to the SSID spinner, the start button and the password checkbox. The
 * unbinder keeps those three views so that unbind can detach their listeners after the target's
 * fields are nulled. unbind works once; a second call throws.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.talvefen.kanglong.R;

public class ConnectDeviceFragment$$ViewBinder<T extends ConnectDeviceFragment> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		return new FragmentUnbinder<>(target, finder, source);
	}

	protected static class FragmentUnbinder<T extends ConnectDeviceFragment> implements Unbinder {

		protected T target;
		/**
		 * These views are kept only for removing listeners in unbind, because the target's own
		 * fields are cleared before that.
		 */
		private View spinnerView, connectStartView, pwCheckboxView;

		protected FragmentUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			// findRequiredView fails with the quoted description when the id is absent from the
			// source, so every view looked up in this constructor must exist in the layout.
			View ssidSpinner = finder.findRequiredView(source, R.id.ssidSpinner, "field 'ssidSpinner' and method 'selcetSSID'");
			target.ssidSpinner = finder.castView(ssidSpinner, R.id.ssidSpinner, "field 'ssidSpinner'");
			spinnerView = ssidSpinner;
			((AdapterView<?>) ssidSpinner).setOnItemSelectedListener(new ConnectDeviceSsidSelectListener(this, target));

			target.ssidEdit = finder.findRequiredViewAsType(source, R.id.ssidEdit, "field 'ssidEdit'", EditText.class);
			target.pwEdit = finder.findRequiredViewAsType(source, R.id.pwEdit, "field 'pwEdit'", EditText.class);
			target.connectWaiting = finder.findRequiredViewAsType(source, R.id.connectWaiting, "field 'connectWaiting'", LinearLayout.class);
			target.connectConfig = finder.findRequiredViewAsType(source, R.id.connectConfig, "field 'connectConfig'", LinearLayout.class);

			View connectStart = finder.findRequiredView(source, R.id.connectStart, "field 'connectStart' and method 'startConfig'");
			target.connectStart = finder.castView(connectStart, R.id.connectStart, "field 'connectStart'");
			connectStartView = connectStart;
			connectStart.setOnClickListener(new ConnectDeviceStartConfigClickListener(this, target));

			target.connectProgress = finder.findRequiredViewAsType(source, R.id.connectProgress, "field 'connectProgress'", CircleProgressBar.class);

			View pwCheckbox = finder.findRequiredView(source, R.id.pwCheckbox, "field 'pwCheckbox' and method 'showPW'");
			target.pwCheckbox = finder.castView(pwCheckbox, R.id.pwCheckbox, "field 'pwCheckbox'");
			pwCheckboxView = pwCheckbox;
			((CompoundButton) pwCheckbox).setOnCheckedChangeListener(new ConnectDevicePasswordCheckListener(this, target));

			target.ssidTV = finder.findRequiredViewAsType(source, R.id.ssidTV, "field 'ssidTV'", TextView.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// A null target means unbind already ran, so a second call throws instead of touching
			// the views again.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.ssidSpinner = null;
			target.ssidEdit = null;
			target.pwEdit = null;
			target.connectWaiting = null;
			target.connectConfig = null;
			target.connectStart = null;
			target.connectProgress = null;
			target.pwCheckbox = null;
			target.ssidTV = null;

			((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
			spinnerView = null;
			connectStartView.setOnClickListener(null);
			connectStartView = null;
			((CompoundButton) pwCheckboxView).setOnCheckedChangeListener(null);
			pwCheckboxView = null;

			// Clearing target last is what makes the check above trip on a repeated call.
			this.target = null;
		}
	}
}
