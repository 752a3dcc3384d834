/*
 * Exposes one shared SingletonCache, created eagerly when the class loads, through getInstance.
 */
package unnamed;

/**
 * 单例缓存
 */
public class SingletonCache extends ObjectCache {

    public static SingletonCache instance = new SingletonCache();

    public static ObjectCache getInstance() {
        return instance;
    }
}
