/*
 * Hands the widget's collection view a CalendarWidgetFactory built with the application context
 * and the intent that carries the widget's extras.
 */
package oms.mmc.plug.widget.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.velviria.core.log.Logger;

import oms.mmc.plug.widget.calendar.CalendarWidgetFactory;

/**
 * <p><strong>Title:</strong> Service</p>
 */
public class AlcWidgetService extends RemoteViewsService {

    /*
     * (non-Javadoc)
     * @see android.widget.RemoteViewsService#onGetViewFactory(android.content.Intent)
     */
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Logger.info("[wdt factory] onGetViewFactory");
        // The application context is passed so the factory does not hold this service.
        return new CalendarWidgetFactory(getApplicationContext(), intent);
    }

}
