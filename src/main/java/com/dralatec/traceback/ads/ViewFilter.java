package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Интерфейс, используемый для фильтрации представлений.
 */
public interface ViewFilter {

    boolean accepts(View view);
}
