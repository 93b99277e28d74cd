package app.core.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/** What the app hands its parts: the application, its context and a shared Gson. */
public class BaseAppComponent {
    private final Application application;
    private final Gson gson = new Gson();
    private Object navigatorProvider;

    public BaseAppComponent(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    /** The app's context, under the call form the content tabs use. */
    public Context context() {
        return application;
    }

    public Context getAppContext() {
        return application.getApplicationContext();
    }

    /** The app's theme colour (a colour resource). */
    public int themeColor() {
        return app.open.main.R.color.open_theme_color;
    }

    public Gson gson() {
        return gson;
    }

    public Object getNavigatorProvider() {
        return navigatorProvider;
    }

    public void setNavigatorProvider(Object navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }
}
