/*
 * Lets the user pick a province, a city and, where one exists, a district from a nested address
 * tree, all shown in one dialog. The current path is kept as three indexes in select. Every tap
 * updates select, then refresh rebuilds all three lists from it. The caller must set the callback
 * before the confirm button is used.
 */
package com.solrivio.activity.seletaddress;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solrivio.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Area picker dialog: three lists (province, city, district). A tap on a province or city resets
 * the levels below it; the district list is hidden for a city without districts. The confirm
 * button closes the dialog and hands back the chosen indexes, two or three of them.
 */
public class AreaPickerView extends Dialog {

    /**
     * The top level is the province list; each province's children are its cities, and each city's
     * children are its districts.
     */
    private List<AddressBean> addressBeans;
    private ListView lvProvince, lvCity, lvDistrict;
    /**
     * Holds the province, city and district indexes and starts at {0, 0, 0}. refresh needs the
     * province and city indexes to be in range.
     */
    private int[] select = new int[3];
    private AreaPickerViewCallback areaPickerViewCallback;

    public AreaPickerView(Context context, int theme, List<AddressBean> addressBeans) {
        super(context, theme);
        this.addressBeans = addressBeans;
        setContentView(R.layout.dialog_area_picker);
        lvProvince = findViewById(R.id.lv_province);
        lvCity = findViewById(R.id.lv_city);
        lvDistrict = findViewById(R.id.lv_district);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent == lvProvince) {
                    // Choosing a province resets the lower levels, so tapping province 3 gives {3,
                    // 0, 0}.
                    select = new int[]{position, 0, 0};
                } else if (parent == lvCity) {
                    // A new array is built so the old district index cannot survive a city change;
                    // tapping city 2 under province 3 gives {3, 2, 0}.
                    select = new int[]{select[0], position, 0};
                } else {
                    select[2] = position;
                }
                refresh();
            }
        };
        lvProvince.setOnItemClickListener(listener);
        lvCity.setOnItemClickListener(listener);
        lvDistrict.setOnItemClickListener(listener);
        findViewById(R.id.bt_area_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The district list's visibility, which refresh sets, decides whether two or three
                // indexes are handed back.
                if (lvDistrict.getVisibility() == View.VISIBLE) {
                    areaPickerViewCallback.callback(select[0], select[1], select[2]);
                } else {
                    areaPickerViewCallback.callback(select[0], select[1]);
                }
            }
        });
        refresh();
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * Starts the lists from the indexes last handed back; null (nothing picked yet) keeps them.
     */
    public void setSelect(int[] selectedIndexes) {
        if (selectedIndexes != null) {
            // copyOf pads a short array with zeros and cuts a long one, so {4, 1} becomes {4, 1,
            // 0}.
            select = Arrays.copyOf(selectedIndexes, 3);
            refresh();
        }
    }

    private void refresh() {
        // Assumes the chosen province has a city list; only the district level may be null.
        List<AddressBean> cities = addressBeans.get(select[0]).getChildren();
        List<AddressBean> districts = cities.get(select[1]).getChildren();
        fill(lvProvince, addressBeans, select[0]);
        fill(lvCity, cities, select[1]);
        // When the city has no districts, the list is hidden and its old contents are left as they
        // were.
        lvDistrict.setVisibility(districts == null ? View.GONE : View.VISIBLE);
        if (districts != null) {
            fill(lvDistrict, districts, select[2]);
        }
    }

    private void fill(ListView listView, List<AddressBean> beans, int checked) {
        List<String> labels = new ArrayList<>();
        for (AddressBean bean : beans) {
            labels.add(bean.getLabel());
        }
        // A new adapter on every refresh resets the scroll and the checked state, so the selection
        // is marked again on the next line.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, labels));
        listView.setItemChecked(checked, true);
    }

    /**
     * The callback gets two indexes when the city has no districts and three otherwise.
     */
    public interface AreaPickerViewCallback {
        void callback(int... selectedIndexs);
    }
}
