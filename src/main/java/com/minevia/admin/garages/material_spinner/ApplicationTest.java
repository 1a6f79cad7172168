/*
 * Empty Android instrumentation test that only builds the ApplicationTestCase harness around
 * Application.
 */
package com.minevia.admin.garages.material_spinner;

import android.app.Application;
import android.test.ApplicationTestCase;

public class ApplicationTest extends ApplicationTestCase<Application> {
    public ApplicationTest() {
        super(Application.class);
    }
}
