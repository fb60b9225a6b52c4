package com.quarerel.qqautodianzan.presenters;

/**
 * Subclasses must override this, keeping the onDestory spelling.
 */
public abstract class Presenter {

    //销毁
    public abstract void onDestory();

}
