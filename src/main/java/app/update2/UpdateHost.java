package app.update2;

import ru.briverio.core.utils.ViewGroupFactory;

/**
 * What the update screen needs from the application; looked up by class in its dependency map.
 */
public interface UpdateHost {
    ViewGroupFactory getViewFactory();
}
