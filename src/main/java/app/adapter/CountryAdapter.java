/*
 * Backs a country list view with name search. allItems keeps the full list given to the
 * constructor, and items is what the list shows. getFilter lazily creates one CountryFilter:
 * performFiltering does a case-insensitive substring match over allItems, and publishResults swaps
 * items, toggles the activity's static noResultView and calls notifyDataSetChanged. getCount,
 * getItem and getView read items, so they reflect the last published filter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.media.model.Country;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityWhatsappDirect;
import fast.secure.light.screenmirroring.R;

import java.util.ArrayList;

public class CountryAdapter extends BaseAdapter implements Filterable {
    /**
     * Static and shared by every instance: the index in allItems of the last match from the most
     * recent non-empty filter. It keeps its old value when nothing matches.
     */
    public static int lastMatchPosition;
    public CountryFilter filter;
    public Context context;
    public ArrayList<Country> items;
    public ArrayList<Country> allItems;

    public static class CountryViewHolder {
        public TextView codeView;
        public ImageView flagView;
        public TextView nameView;
    }

    public class CountryFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint restores the full list itself, not a copy, so items and
            // allItems become the same list again.
            if (constraint == null || constraint.length() <= 0) {
                results.count = CountryAdapter.this.allItems.size();
                results.values = CountryAdapter.this.allItems;
            } else {
                // Query and names are both upper-cased, so a query "an" matches a name "Japan",
                // because "AN" is found in "JAPAN".
                String filterString = constraint.toString().toUpperCase();
                ArrayList<Country> countryDataModels = new ArrayList();
                for (int i = 0; i < CountryAdapter.this.allItems.size(); i++) {
                    if (CountryAdapter.this.allItems.get(i).name.toUpperCase().contains(filterString)) {
                        // Matches are copied into new Country objects, so the filtered list
                        // shares no entries with allItems.
                        countryDataModels.add(new Country(CountryAdapter.this.allItems.get(i).name, CountryAdapter.this.allItems.get(i).path, CountryAdapter.this.allItems.get(i).size));
                        CountryAdapter.lastMatchPosition = i;
                    }
                }
                results.count = countryDataModels.size();
                results.values = countryDataModels;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The unchecked cast holds because both branches of performFiltering store an
            // ArrayList of Country in values.
            CountryAdapter.this.items = (ArrayList) filterResults.values;
            // The shared noResultView is hidden while there are matches and shown when
            // none are left.
            if (filterResults.count > 0) {
                PhoneCastActivityWhatsappDirect.noResultView.setVisibility(View.GONE);
            } else if (filterResults.count <= 0) {
                PhoneCastActivityWhatsappDirect.noResultView.setVisibility(View.VISIBLE);
            }
            CountryAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Ids are positions in the current items list, so the same country gets a different id
        // after the filter changes.
        return (long) pos;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // A fresh holder is made on every call, but for a recycled view it is replaced by the
        // tagged one. Only newly inflated views do the child lookups.
        CountryViewHolder holder = new CountryViewHolder();
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.phone_cast_item_country, null);
            holder.nameView = (TextView) view.findViewById(R.id.wpCountryNameTV);
            holder.codeView = (TextView) view.findViewById(R.id.wpCountryCodeTV);
            holder.flagView = (ImageView) view.findViewById(R.id.wpFlagsIV);
            view.setTag(holder);
        } else {
            holder = (CountryViewHolder) view.getTag();
        }
        holder.nameView.setText(this.items.get(pos).name);
        holder.codeView.setText(this.items.get(pos).path);
        // The size field is handed to Glide as a drawable resource id for the flag, which is then
        // drawn at 44×24 and centered inside.
        Integer flagRes = this.items.get(pos).size;
        // cache signature built from the app version code and the UI night-mode bits
        Glide.with(this.context).load(flagRes).override(44, 24).optionalCenterInside().into(holder.flagView);
        return view;
    }

    public CountryAdapter(Context context, ArrayList<Country> items) {
        this.context = context;
        // Both fields start as the same list reference, and filtering replaces only items.
        this.items = items;
        this.allItems = items;
    }

    @Override
    public Filter getFilter() {
        // There is one filter per adapter, created on first request and reused after that.
        if (this.filter == null) {
            this.filter = new CountryFilter();
        }
        return this.filter;
    }
}
