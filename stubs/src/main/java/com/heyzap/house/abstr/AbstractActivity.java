// Stand-in for Heyzap's AbstractActivity: just enough for the SDK's bridges to run; no network.
package com.heyzap.house.abstr;

public abstract class AbstractActivity {

    public interface AdActionListener {
        void show();

        void click();

        void clickUrl(String url, String status);

        void hide();

        void resume();

        void restart();

        void skip(Integer seconds);

        void progress(int current, float percent);

        void completed();

        void error();
    }
}
