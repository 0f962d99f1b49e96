package com.welbera.mobile.renririo2.model.dao.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;

/**
 * Stores a list of strings in one TEXT column as a JSON array, so any string (commas, quotes,
 * empty) comes back unchanged and an empty list stays empty.
 */
public class TypeConver implements PropertyConverter<ArrayList<String>, String> {

    private static final Gson GSON = new Gson();

    @Override
    public ArrayList<String> convertToEntityProperty(String databaseValue) {
        return GSON.fromJson(databaseValue, new TypeToken<ArrayList<String>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(ArrayList<String> entityProperty) {
        return GSON.toJson(entityProperty);
    }
}
