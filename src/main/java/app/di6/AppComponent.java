/*
 * Declares inject for two application classes, so either can be injected from one component. The
 * builder's application call supplies the Application, and build then returns the component.
 */
package app.di6;

import android.app.Application;

import app.main.MainApplication;
import com.obvador.app.client.ArenaFlowersApplication;

/**
 * The application's Dagger component: injecting the application sets its activity injector,
 * which AndroidInjection uses to inject each activity through its subcomponent. Built by
 * AppComponentImpl.builder().
 */
public interface AppComponent {

    void inject(ArenaFlowersApplication application);

    void inject(MainApplication application);

    /**
     * Takes the application, the one input of the graph.
     */
    interface AppComponentBuilder {

        AppComponentBuilder application(Application application);

        AppComponent build();
    }
}
