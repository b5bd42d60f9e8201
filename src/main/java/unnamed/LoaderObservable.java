package unnamed;

import java.util.Observable;

/**
 * Tells the groups that watch a group about its events.
 */
public class LoaderObservable extends Observable {
    @Override
    public void notifyObservers(Object event) {
        // setChanged comes first, since Observable notifies no one unless changed is set; every
        // call reaches the observers.
        setChanged();
        super.notifyObservers(event);
    }
}
