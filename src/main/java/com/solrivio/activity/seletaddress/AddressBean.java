package com.solrivio.activity.seletaddress;

import java.util.List;

/**
 * One node of assets/region.json: a province, city or district. label is its name, children the
 * next level (null for a district, or for a city without districts).
 */
public class AddressBean {

    private String label;
    private List<AddressBean> children;

    public String getLabel() {
        return label;
    }

    public List<AddressBean> getChildren() {
        return children;
    }
}
