/*
 * Shows dial-in guidance and the conference code, lets the user pick a country in a spinner, and
 * lists that country's dial-in numbers as tappable rows. newInstance puts the code into the
 * arguments, onCreate reads it back, and onCreateView inflates the layout and runs initViews.
 * initViews fills the spinner from DialInListKt and builds the first number list. Each selection
 * sets selectedCountryIndex and rebuilds the rows, and tapping a number opens the phone dialer
 * with the country's calling code in front.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.DialNumberInfo;

import java.util.List;

public class DialInFragment extends Fragment implements Spinner.OnItemSelectedListener, View.OnClickListener{


    public View rootView;
    public Spinner dialInSpinner;
    public LinearLayout numberList;
    public int selectedCountryIndex;
    public String conferenceCode;

    public LayoutInflater inflater;


    /**
     * Use this factory rather than the constructor so the code is kept in the arguments bundle
     * across recreation. The key must match the one read in onCreate.
     */
    public static DialInFragment newInstance(String conferenceCode) {
        DialInFragment dialInFragment = new DialInFragment();
        Bundle args = new Bundle();
        args.putString("conferenceDICode", conferenceCode);
        dialInFragment.setArguments(args);
        return dialInFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            conferenceCode = getArguments().getString("conferenceDICode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The inflater is kept because updateNumberList inflates one row per number later,
            // outside onCreateView.
            this.inflater = inflater;
            rootView = inflater.inflate(R.layout.fragment_dial_in,null);
            initViews();
            return rootView;

    }
    public final void initViews(){
        TextView guide1 = rootView.findViewById(R.id.tv_guide_1);
        TextView guide1_1 = rootView.findViewById(R.id.tv_guide_1_1);
        TextView guide1_2 = rootView.findViewById(R.id.tv_guide_1_2);
        TextView guide1_3 = rootView.findViewById(R.id.tv_guide_1_3);
        guide1.setText("※ "+getString(R.string.st_cannot_access_by_mobile_use_following_way));
        guide1_1.setText("1) "+getString(R.string.st_access_to_paid_number));
        guide1_2.setText("2) "+getString(R.string.st_access_from_wireline));
        guide1_3.setText("3) "+getString(R.string.st_access_to_neighboring_country));

        TextView tv_conference_code = rootView.findViewById(R.id.tv_conference_code);

        // A null or empty code leaves only the label and the colon.
        tv_conference_code.setText(getString(R.string.st_conference_code)+": "+((!TextUtils.isEmpty(conferenceCode))?conferenceCode:""));

        dialInSpinner = rootView.findViewById(R.id.spinner_dial_in);
        numberList = rootView.findViewById(R.id.ll_number_list);


        // first entry: spinner labels, second entry: index to select
        List<Object> countryList = DialInListKt.getDialInCountryList();
        // The spinner, its listener and the first number list are set up only when the list has
        // entries and the label list is non-empty; otherwise no rows appear. The second entry is
        // cast to int, so it must be an Integer.
        if (countryList.size()>0){
            List<String> countryNameDialingCodeList = (List<String>) countryList.get(0);
            if(countryNameDialingCodeList != null && !countryNameDialingCodeList.isEmpty()){
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.dial_spinner_dropdown_item, countryNameDialingCodeList);
                adapter.setDropDownViewResource(R.layout.dial_spinner_dropdown_view);
                dialInSpinner.setAdapter(adapter);
                dialInSpinner.setOnItemSelectedListener(this);
                selectedCountryIndex = (int)countryList.get(1);
                dialInSpinner.setSelection(selectedCountryIndex);
                updateNumberList();
            }
        }
    }
    public final void logInfo(String message){
        VcLogger.info("[DialInFragment]"+message);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is used directly as the index for getDialNumbers, so labels and
        // number groups must be in the same order.
        selectedCountryIndex = position;
        updateNumberList();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public final void updateNumberList(){

        // Old rows are removed first, so changing the country replaces the list instead of
        // appending to it.
        numberList.removeAllViews();
        View numberItem;
        TextView ac_dial_item_name;
        TextView ac_dial_item_pay_type;
        TextView ac_dial_item_add_info;
        TextView ac_dial_item_phone_number;
        String countryCode;
        try{
            // The calling code is the text after the first plus sign, up to any next one; a label
            // like "Country +82" gives "+82". A label without a plus sign throws on index 1, and
            // the code falls back to an empty string.
            countryCode ="+"+ dialInSpinner.getSelectedItem().toString().split("\\+")[1];
        }catch(ArrayIndexOutOfBoundsException ae){
            logInfo("Country code value error!");
            countryCode ="";
        }

        List<DialNumberInfo> numberInfoList = DialInListKt.getDialNumbers(selectedCountryIndex);
        for(DialNumberInfo info : numberInfoList){
            numberItem = inflater.inflate(R.layout.item_ac_dial_number,null);
            ac_dial_item_name = numberItem.findViewById(R.id.tv_name);
            ac_dial_item_name.setText(info.getName());

            ac_dial_item_pay_type = numberItem.findViewById(R.id.tv_pay_type);
            ac_dial_item_add_info = numberItem.findViewById(R.id.tv_add_info);
            ac_dial_item_phone_number = numberItem.findViewById(R.id.tv_dial_number);

            String payType = info.getPayType();
            // The pay type is shown only when it equals one of the two fixed labels checked here,
            // the second compared case-insensitively. Any other value leaves the field blank.
            if("무료".equals(payType) || "toll-free".equalsIgnoreCase(payType)){
                ac_dial_item_pay_type.setText(payType);
            }else{
                ac_dial_item_pay_type.setText("");
            }
            String addInfo = info.getAddInfo();
            if(!TextUtils.isEmpty(addInfo)){
                ac_dial_item_add_info.setVisibility(View.VISIBLE);
                ac_dial_item_add_info.setText(addInfo);
            }else{
                ac_dial_item_add_info.setVisibility(View.GONE);
            }

            ac_dial_item_phone_number.setText(info.getDialNumber());
            // The calling code and number are stored as tags on the number view, so the shared
            // onClick can rebuild the dial string from whichever row was tapped.
            ac_dial_item_phone_number.setTag(R.id.ac_dial_list_code, countryCode);
            ac_dial_item_phone_number.setTag(R.id.ac_dial_list_number, info.getDialNumber());
            ac_dial_item_phone_number.setOnClickListener(this);
            numberList.addView(numberItem);

        }

    }

    @Override
    public void onClick(View v) {
        // Code and number are joined after "tel:"; for example, "+82" and "0212345678" give
        // tel:+820212345678. ACTION_DIAL opens the dialer with the number filled in and does not
        // place the call.
        Uri number = Uri.parse("tel:" + v.getTag(R.id.ac_dial_list_code) + v.getTag(R.id.ac_dial_list_number));
        Intent dial = new Intent(Intent.ACTION_DIAL, number);
        startActivity(dial);
    }
}
