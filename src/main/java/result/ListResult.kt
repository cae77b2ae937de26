package result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Hands a loaded list to BaseBindingViewModel.refresh: an Observable that emits the list once to
 * each subscriber and completes.
 */
class ListResult<T>(private val list: List<T>) : Observable<List<T>>() {

    override fun subscribeActual(observer: Observer<in List<T>>) {
        just(list).subscribe(observer)
    }
}
