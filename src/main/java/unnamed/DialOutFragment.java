/*
 * Shows a dial-out form made of a country spinner, a phone-number field and an error label, all
 * filled from DialInListKt data when the view is created. getFullPhoneNumber joins the selected
 * country code with the typed number. The error methods and setInputEnabled change the field's
 * text, background and enabled state. The views are assigned only in onCreateView, so every other
 * method needs that to have run first.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansabex.meeting.R;

import java.util.List;

public class DialOutFragment extends Fragment {
    public Spinner countrySpinner;
    public EditText phoneNumberInput;
    public TextView errorText;
    public int selectedCountryIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dial_out, null);

        countrySpinner = (Spinner)view.findViewById(R.id.spinner_dial_out);
        phoneNumberInput = (EditText) view.findViewById(R.id.et_dial_out);
        errorText = (TextView) view.findViewById(R.id.tv_dial_out_error);

        // Element 0 holds the list of country names and element 1 the Integer index to preselect;
        // the spinner gets an adapter only when the names list is non-empty.
        List<Object> countryList = DialInListKt.getDialInNationList();

        if (countryList.size() > 0) {
            List<String> countryNames = (List) countryList.get(0);

            if (countryNames != null && !countryNames.isEmpty()) {
                ArrayAdapter adapter =
                new ArrayAdapter(getActivity(), R.layout.dial_spinner_dropdown_item, countryNames);
                adapter.setDropDownViewResource(R.layout.dial_spinner_dropdown_view);
               countrySpinner.setAdapter(adapter);

                selectedCountryIndex = (Integer)countryList.get(1);
                countrySpinner.setSelection(selectedCountryIndex);
            }
        }

        // Prefills the field with the stored number suffix.
        phoneNumberInput.setText(DialInListKt.getCellPhoneSuffix());

        return view;
    }

    /**
     * Builds "+code-number": an entry such as "Korea +82" gives "+82", and input "01012345678"
     * loses its first 0, giving "+82-1012345678". Empty input is returned as an empty string, so
     * the caller can tell it apart and call showEmptyNumberError.
     */
    public String getFullPhoneNumber() {
        try {
            // Edit error background.
            clearError();

            // Get country code.
            String countryCode =
                "+" + countrySpinner.getSelectedItem().toString().split("\\+")[1];
            // Get phone number suffix.
            String suffix = phoneNumberInput.getText().toString();

            if (TextUtils.isEmpty(suffix)) {
                return suffix;
            }

            if (suffix.startsWith("0")) {
                // Only the leading zero goes, since startsWith already matched it; later zeros
                // stay.
                suffix = suffix.replaceFirst("0", "");
            }

            // Return full phone number.
            return countryCode + '-' + suffix;
        } catch (ArrayIndexOutOfBoundsException e) {
        // An entry with no "+" has no element 1 after the split, so the raw input is returned
        // without a country code.
        logError("Country code index error!!");
            return phoneNumberInput.getText().toString();
        } catch (NullPointerException e) {
            // Reached when the spinner has no selected item; again the raw input is returned.
            logError("Country code is null!!");
            return phoneNumberInput.getText().toString();
        }
    }

    /**
     * Clear error related phone input.
     */
    public final void clearError() {
        errorText.setText("");
        phoneNumberInput.setBackgroundResource(R.drawable.edittext_bg_normal);
    }

    /**
         * Show empty number error.
     */
    public void showEmptyNumberError() {
        errorText.setText(getString(R.string.st_please_enter_a_phone_number));
        phoneNumberInput.setBackgroundResource(R.drawable.edittext_bg_error);
    }

    /**
     * Show invalid number error.
     */
    public void showInvalidNumberError() {
        errorText.setText(getString(R.string.st_please_check_the_phone_number));
        phoneNumberInput.setBackgroundResource(R.drawable.edittext_bg_error);
    }

    /**
     * Set enable or disable phone number input.
     */
    public void setInputEnabled(boolean enabled) {
        countrySpinner.setEnabled(enabled);
        phoneNumberInput.setEnabled(enabled);
    }

    public final void logError(String errorMessage) {
        VcLogger.info("[DialOutFragment]" + errorMessage);
    }
}
