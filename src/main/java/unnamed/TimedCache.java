package unnamed;

public class TimedCache implements Resolver {
    public final ObjectCache<Object> memoCache = new BoundedCache(5);
    public final ValueFactory<Object> cacheCreator = new DefaultValueFactory();

    @Override
    public Object resolve(Object subProject) {
        long start = System.currentTimeMillis();
        Object retVal = memoCache.getOrCreate(subProject, cacheCreator);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1741746763858L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return retVal;
    }
}
