package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.ClassTrace.ClassTraceBuilder;

/**
 * 方法定义辅助类
 */
public final class MethodDefHelper extends JsonArgs {
    /**
     * 通过 Agent 创建方法定义构建器。
     *
     * @param scope the scope
     * @return 方法定义构建器
     */
    public static ClassTraceBuilder createBuilder(final AdHandlerManager scope) {
        return scope.getAgent().createMethodDefBuilder();
    }
}
