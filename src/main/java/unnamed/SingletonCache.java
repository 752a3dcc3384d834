package unnamed;

/**
 * 单例缓存
 */
public class SingletonCache extends Cache {

    public static SingletonCache instance = new SingletonCache();

    public static Cache getInstance() {
        return instance;
    }
}
