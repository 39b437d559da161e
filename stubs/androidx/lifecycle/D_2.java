// Stand-in for androidx.lifecycle.MutableLiveData; i = removeObserver.
package androidx.lifecycle;

public final class D_2 extends MutableLiveData<Object> {
    public void i(Observer<Object> observer) {
        removeObserver(observer);
    }
}
