/*
 * Eagerly created single registry of live ScreenActivity instances. ScreenActivity adds itself in
 * onCreate and removes itself in onDestroy.
 */
package app.cast.registry;

import app.cast.base.ScreenActivity;

import java.util.LinkedList;
import java.util.List;

public class ActivityRegistry {
    public static ActivityRegistry instance = new ActivityRegistry();
    public List<ScreenActivity> activities = new LinkedList<>();

}
