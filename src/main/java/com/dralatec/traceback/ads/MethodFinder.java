/*
 * Finds methods of a class by reflection and filters them with criteria from a ClassTrace.
 * getMethods wraps the criteria in a MethodFilter, collects candidates and returns those the
 * filter accepts, in the order visited. With the criteria's flag off, only the class's declared
 * methods are considered. With it on, the declared and public methods of the class and of up to
 * getValueA() superclasses are concatenated. The filter counts down from the criteria's mode, so
 * it rejects that many matching methods before accepting any.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {
    public static List<Method> getMethods(Class clazz, ClassTrace criteria) {
        List<Method> candidates = new ArrayList<Method>();
        MethodFilter predicate = new MethodFilter();
        predicate.setCriteria(criteria);
        collectMethods(clazz, predicate, candidates);
        return candidates;
    }

    private static void collectMethods(Class<?> type, MethodFilter condition, List<Method> list) {
        AbstractCallable criteria = condition.getCriteria();
        Method[] methods = new Method[0];
        if (criteria == null || !criteria.isFlag()) {
            methods = type.getDeclaredMethods();
        } else {
            boolean includeInherited = criteria.isFlag();
            int inheritanceDepth = criteria.getValueA();
            int currentDepth = 0;
            // In this branch a null type leaves the array empty, so no method is returned.
            if (type != null) {

                // declared and public methods of the class
                methods = ReflectionHelper.concatMethods(type.getDeclaredMethods(), type.getMethods());

                // if looking for inherited, start from superclass and go up the hierarchy
                if (includeInherited) {
                    Class parent = type.getSuperclass();
                    // The counter tracks superclasses walked. A depth of 1 adds only the direct
                    // superclass, 0 adds none, and a negative depth never equals the counter, so
                    // the walk climbs to the top of the hierarchy.
                    while (parent != null && currentDepth != inheritanceDepth) {
                        methods = ReflectionHelper.concatMethods(methods, parent.getDeclaredMethods());
                        methods = ReflectionHelper.concatMethods(methods, parent.getMethods());
                        parent = parent.getSuperclass();
                        ++currentDepth;
                    }
                }

            }
        }

        // Visiting order matters, because the filter's countdown decides which matches are
        // skipped.
        for (Method method : Arrays.asList(methods)) {
            if (condition.matches(method)) {
                list.add(method);
            }
        }
    }

    static final class MethodFilter {
        private ClassTrace criteria;
        /**
         * The number of matches still to skip. It is shared across all matches calls on this
         * filter: with mode 2 and matches m1, m2, m3, the first two are rejected and m3 is
         * accepted.
         */
        private int remaining;

        public final void setCriteria(ClassTrace criteria) {
            this.criteria = criteria;
            remaining = this.criteria.getMode();
        }

        public final ClassTrace getCriteria() {
            return criteria;
        }

        /**
         * A method must carry every modifier bit in getValueC, none in getValueB, and a return
         * type outside the excluded classes. After that, the parameter count (getDepth, where -1
         * means any), the exact parameter types and the return type are checked.
         */
        public final boolean matches(Method method) {
            if (criteria != null
                    && ((method.getModifiers() & criteria.getValueC()) == criteria.getValueC())
                    && ((method.getModifiers() & criteria.getValueB()) == 0)
                    && !criteria.getExcludedClasses().contains(method.getReturnType())) {

                Class[] params = method.getParameterTypes();

                if (criteria.getDepth() != -1 && criteria.getDepth() != params.length) {
                    return false;
                }

                List<Class> paramTypes = criteria.getClassGroups();
                if (paramTypes != null) {
                    // A non-null type list fixes both the count and each exact class, so a
                    // parameter of a subtype does not match.
                    if (paramTypes.size() != params.length) {
                        return false;
                    }

                    for (int i = 0; i < paramTypes.size(); ++i) {
                        if (!paramTypes.get(i).equals(params[i])) {
                            return false;
                        }
                    }
                }

                // With isEnabled on, the return type must equal the target class exactly.
                // Otherwise any assignable type passes, so a target of Object accepts every
                // non-primitive return type.
                if (criteria.getTargetClass() != null && (criteria.isEnabled() ? !method.getReturnType().equals(criteria.getTargetClass()) : !criteria.getTargetClass().isAssignableFrom(method.getReturnType()))) {
                    return false;
                }

                if (remaining == 0) {
                    return true;
                } else {
                    --remaining;
                }
            }
            return false;
        }
    }

}
