package com.kernal.vinparseengine;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the kernal SDK's VIN parse engine (not served): decodes the 17-character VIN itself
 * (ISO 3779 / FMVSS 565) into rows of "name" and "value": WMI and its region, model year from
 * position 10, check digit of position 9, plant and serial. Returns null for anything that is not a
 * VIN. devcode is the vendor's developer code; this engine checks no licence.
 */
public class VinParseInfo {
    private static final String VALUES = "0123456789.ABCDEFGH..JKLMN.P.R..STUVWXYZ";
    private static final int[] WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
    private static final String YEAR_CODES = "ABCDEFGHJKLMNPRSTVWXY123456789";

    public VinParseInfo(Context context) {
    }

    public List<HashMap<String, String>> getVinParseInfo(String devcode, String vin) {
        if (vin == null || !vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Letters map to 1-9 in runs (A-H, J-R, S-Z), so VALUES' index mod 10 is the value.
            sum += VALUES.indexOf(vin.charAt(i)) % 10 * WEIGHTS[i];
        }
        char check = sum % 11 == 10 ? 'X' : (char) ('0' + sum % 11);
        List<HashMap<String, String>> rows = new ArrayList<>();
        add(rows, "VIN码", vin);
        add(rows, "制造商代码(WMI)", vin.substring(0, 3));
        add(rows, "地区", region(vin.charAt(0)));
        add(rows, "车辆说明(VDS)", vin.substring(3, 8));
        add(rows, "校验位", vin.charAt(8) == check ? vin.charAt(8) + " 正确" : vin.charAt(8) + " 错误，应为 " + check);
        int code = YEAR_CODES.indexOf(vin.charAt(9));
        // The codes repeat every 30 years: the latest year not after next year is taken.
        int year = 1980 + code;
        while (year + 30 <= Calendar.getInstance().get(Calendar.YEAR) + 1) {
            year += 30;
        }
        add(rows, "年款", code < 0 ? "未知" : String.valueOf(year));
        add(rows, "装配厂", vin.substring(10, 11));
        add(rows, "生产序号", vin.substring(11));
        return rows;
    }

    private static String region(char first) {
        if (first >= 'A' && first <= 'H') return "非洲";
        if (first >= 'J' && first <= 'R') return "亚洲";
        if (first >= 'S') return "欧洲";
        if (first >= '1' && first <= '5') return "北美洲";
        if (first == '6' || first == '7') return "大洋洲";
        return "南美洲";
    }

    private static void add(List<HashMap<String, String>> rows, String name, String value) {
        HashMap<String, String> row = new HashMap<>();
        row.put("name", name);
        row.put("value", value);
        rows.add(row);
    }
}
