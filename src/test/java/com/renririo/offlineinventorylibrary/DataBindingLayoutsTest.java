/*
 * Checks every layout the library's data-binding mapper knows: each must inflate into a
 * BindingImpl class named after the layout, be registered on its root view, and have every public
 * View field bound. The expected count of mapped layouts pins the set, so a layout added to or
 * dropped from the mapper fails the test.
 */
package com.renririo.offlineinventorylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /** Each layout the library's mapper knows inflates into its own binding with every view bound. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        // Reads all layout ids from R.layout by reflection rather than listing them.
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            // The mapper is looked up by the tag "layout/<name>_0"; layouts it does not map give
            // another id and are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) continue;
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            StringBuilder type = new StringBuilder();
            // Turns the layout name into its binding class name, e.g. activity_main becomes
            // ActivityMain, then BindingImpl is appended.
            for (String part : name.split("_")) type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(type + "BindingImpl", binding.getClass().getSimpleName());
            // The binding must be the one stored on its root, so DataBindingUtil.getBinding finds
            // it again.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field view : binding.getClass().getFields()) {
                // A null public View field means a view with an id in the layout was not bound.
                if (View.class.isAssignableFrom(view.getType())) assertNotNull(name + "." + view.getName(), view.get(binding));
            }
        }
        assertEquals(34, mapped);
    }
}
