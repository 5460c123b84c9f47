/*
 * Builds a chat link from a chosen calling code and a typed number. onCreate expands COUNTRIES
 * into Country objects, selects the first, and hands the list to CountryAdapter. A tap on the list
 * calls pick with the adapter's item at that position, each edit of the search box reruns the
 * adapter's filter, and the send control calls send. pick keeps country and codeText in step, and
 * send reads country. Because the first entry is preselected, send always finds a country.
 * noResultView is static and is reassigned each time the screen is created, so it points at the
 * latest layout's view.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.CountryAdapter;
import app.media.model.Country;
import fast.secure.light.screenmirroring.R;

import java.util.ArrayList;

/**
 * Direct chat: the user picks a country from the list (filtered as the search box is typed in),
 * types a number, and send opens the WhatsApp chat link for the country code and number.
 */
public class PhoneCastActivityWhatsappDirect extends PhoneCastActivityBase {
    /** The no-result view, shown by CountryAdapter's filter when no country matches. */
    public static View noResultView;
    /** Country names and calling codes, in pairs; every country shows the one placeholder flag. */
    public static final String[] COUNTRIES = {
            "Afghanistan", "+93", "Albania", "+355", "Algeria", "+213", "Andorra", "+376", "Angola", "+244",
            "Antigua and Barbuda", "+1", "Argentina", "+54", "Armenia", "+374", "Australia", "+61",
            "Austria", "+43", "Azerbaijan", "+994", "Bahamas", "+1", "Bahrain", "+973", "Bangladesh", "+880",
            "Barbados", "+1", "Belarus", "+375", "Belgium", "+32", "Belize", "+501", "Benin", "+229",
            "Bhutan", "+975", "Bolivia", "+591", "Bosnia and Herzegovina", "+387", "Botswana", "+267",
            "Brazil", "+55", "Brunei", "+673", "Bulgaria", "+359", "Burkina Faso", "+226", "Burundi", "+257",
            "Cambodia", "+855", "Cameroon", "+237", "Canada", "+1", "Cape Verde", "+238",
            "Central African Republic", "+236", "Chad", "+235", "Chile", "+56", "China", "+86",
            "Colombia", "+57", "Comoros", "+269", "Congo", "+242", "Costa Rica", "+506", "Croatia", "+385",
            "Cuba", "+53", "Cyprus", "+357", "Czech Republic", "+420", "DR Congo", "+243", "Denmark", "+45",
            "Djibouti", "+253", "Dominica", "+1", "Dominican Republic", "+1", "Ecuador", "+593", "Egypt", "+20",
            "El Salvador", "+503", "Equatorial Guinea", "+240", "Eritrea", "+291", "Estonia", "+372",
            "Eswatini", "+268", "Ethiopia", "+251", "Fiji", "+679", "Finland", "+358", "France", "+33",
            "Gabon", "+241", "Gambia", "+220", "Georgia", "+995", "Germany", "+49", "Ghana", "+233",
            "Greece", "+30", "Grenada", "+1", "Guatemala", "+502", "Guinea", "+224", "Guinea-Bissau", "+245",
            "Guyana", "+592", "Haiti", "+509", "Honduras", "+504", "Hong Kong", "+852", "Hungary", "+36",
            "Iceland", "+354", "India", "+91", "Indonesia", "+62", "Iran", "+98", "Iraq", "+964",
            "Ireland", "+353", "Israel", "+972", "Italy", "+39", "Ivory Coast", "+225", "Jamaica", "+1",
            "Japan", "+81", "Jordan", "+962", "Kazakhstan", "+7", "Kenya", "+254", "Kiribati", "+686",
            "Kosovo", "+383", "Kuwait", "+965", "Kyrgyzstan", "+996", "Laos", "+856", "Latvia", "+371",
            "Lebanon", "+961", "Lesotho", "+266", "Liberia", "+231", "Libya", "+218", "Liechtenstein", "+423",
            "Lithuania", "+370", "Luxembourg", "+352", "Macau", "+853", "Madagascar", "+261", "Malawi", "+265",
            "Malaysia", "+60", "Maldives", "+960", "Mali", "+223", "Malta", "+356", "Marshall Islands", "+692",
            "Mauritania", "+222", "Mauritius", "+230", "Mexico", "+52", "Micronesia", "+691", "Moldova", "+373",
            "Monaco", "+377", "Mongolia", "+976", "Montenegro", "+382", "Morocco", "+212", "Mozambique", "+258",
            "Myanmar", "+95", "Namibia", "+264", "Nauru", "+674", "Nepal", "+977", "Netherlands", "+31",
            "New Zealand", "+64", "Nicaragua", "+505", "Niger", "+227", "Nigeria", "+234", "North Korea", "+850",
            "North Macedonia", "+389", "Norway", "+47", "Oman", "+968", "Pakistan", "+92", "Palau", "+680",
            "Palestine", "+970", "Panama", "+507", "Papua New Guinea", "+675", "Paraguay", "+595", "Peru", "+51",
            "Philippines", "+63", "Poland", "+48", "Portugal", "+351", "Puerto Rico", "+1", "Qatar", "+974",
            "Romania", "+40", "Russia", "+7", "Rwanda", "+250", "Saint Kitts and Nevis", "+1",
            "Saint Lucia", "+1", "Saint Vincent and the Grenadines", "+1", "Samoa", "+685", "San Marino", "+378",
            "Sao Tome and Principe", "+239", "Saudi Arabia", "+966", "Senegal", "+221", "Serbia", "+381",
            "Seychelles", "+248", "Sierra Leone", "+232", "Singapore", "+65", "Slovakia", "+421",
            "Slovenia", "+386", "Solomon Islands", "+677", "Somalia", "+252", "South Africa", "+27",
            "South Korea", "+82", "South Sudan", "+211", "Spain", "+34", "Sri Lanka", "+94", "Sudan", "+249",
            "Suriname", "+597", "Sweden", "+46", "Switzerland", "+41", "Syria", "+963", "Taiwan", "+886",
            "Tajikistan", "+992", "Tanzania", "+255", "Thailand", "+66", "Timor-Leste", "+670", "Togo", "+228",
            "Tonga", "+676", "Trinidad and Tobago", "+1", "Tunisia", "+216", "Turkey", "+90",
            "Turkmenistan", "+993", "Tuvalu", "+688", "Uganda", "+256", "Ukraine", "+380",
            "United Arab Emirates", "+971", "United Kingdom", "+44", "United States", "+1", "Uruguay", "+598",
            "Uzbekistan", "+998", "Vanuatu", "+678", "Vatican City", "+39", "Venezuela", "+58", "Vietnam", "+84",
            "Yemen", "+967", "Zambia", "+260", "Zimbabwe", "+263"
    };
    public CountryAdapter adapter;
    /** The picked country; the first of the list until the user picks another. */
    public Country country;
    /**
     * Shows the picked country's name, a space, and then its path value, such as the first entry's
     * name followed by +93.
     */
    public TextView codeText;
    public EditText numberText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_whatsapp_direct);
        // noResultView is assigned before the adapter exists, so it is in place before any filter
        // can run.
        noResultView = findViewById(R.id.tvNoResult);
        this.codeText = findViewById(R.id.tvCode);
        this.numberText = findViewById(R.id.etNumber);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ArrayList<Country> countries = new ArrayList<>();
        // The loop steps by two: the even index is the name and the next index is its code, so i=0
        // gives Afghanistan with +93 and i=2 gives Albania with +355. The array must keep an even
        // length, or COUNTRIES[i + 1] runs past the end on the last pass.
        for (int i = 0; i < COUNTRIES.length; i += 2) {
            // Every Country gets the same drawable resource id as its third argument.
            countries.add(new Country(COUNTRIES[i], COUNTRIES[i + 1], R.drawable.phone_cast_flag));
        }
        // pick writes to codeText, so it must run after codeText is assigned above. Picking here
        // also means country is never null when send runs, and the code view is filled before any
        // tap.
        pick(countries.get(0));
        this.adapter = new CountryAdapter(this, countries);
        ListView list = findViewById(R.id.lvCountries);
        list.setAdapter(this.adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is resolved through adapter.getItem rather than through the local
                // countries list, so what a position means follows the adapter's current, possibly
                // filtered, contents.
                pick((Country) adapter.getItem(position));
            }
        });
        ((EditText) findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the final text after each edit, so every keystroke reruns
                // the filter with the whole box. An emptied box passes an empty query.
                adapter.getFilter().filter(s);
            }
        });
        findViewById(R.id.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });
    }

    /**
     * Sets the field and the label together, so the shown code and the code that send uses always
     * match.
     */
    public void pick(Country picked) {
        this.country = picked;
        this.codeText.setText(picked.name + " " + picked.path);
    }

    /** Opens the chat link of the picked country's code and the typed number; digits only. */
    public void send() {
        // Trimming first means a box holding only spaces counts as empty and shows the toast
        // instead of opening a link that holds just the code.
        String number = this.numberText.getText().toString().trim();
        if (number.isEmpty()) {
            Toast.makeText(this, "Enter a number", Toast.LENGTH_SHORT).show();
            return;
        }
        // The code is joined to the number before stripping, so the plus sign and any spaces,
        // dashes or brackets are removed in one pass. Code +44 with "07700 900-123" gives
        // 4407700900123, leading zero kept. Text with no digits, such as "abc", passes the empty
        // check and leaves only the code's digits.
        String phone = (this.country.path + number).replaceAll("[^0-9]", "");
        // The digits become the path of the chat link, and ACTION_VIEW opens it with whatever app
        // handles that address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + phone)));
    }
}
