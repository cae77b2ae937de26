package app.reactive;

/**
 * 上游Source接口
 *
 * @param <T> 推送的数据类型
 */
public interface ObservableSource<T> {
    /**
     * 订阅观察者
     */
    void subscribe(Observer2<? super T> observer);
}
