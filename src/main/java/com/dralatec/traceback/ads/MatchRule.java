/*
 * Decides whether an accessor passes a rule made of an optional type test and an optional named
 * callable looked up in the scope. The three TypeMatcher subclasses differ in what they test: the
 * accessor's runtime value, the field's declared type exactly, or the declared type as a subtype.
 * Builder fills one MatchRule instance and build returns that same instance. Builder calls made
 * after build therefore still change the rule already handed out.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class MatchRule {
    private String targetName;
    private TypeMatcher typeMatcher;

    // Fails only if a type matcher is set and rejects the accessor; otherwise delegates to the named call, if any.
    public final boolean matches(Accessor accessor, CallResult nodeResult, AdHandlerManager scope, List<Object> ruleArgs) {
        TypeMatcher tm = this.typeMatcher;
        if (tm != null && !tm.matches(accessor)) {
            return false;
        }
        String name = targetName;
        if (name != null) {
            RemoteCall adUnit = scope.getAdUnit(name);
            if (adUnit != null) {
                // The rule's arguments are copied so ruleArgs itself is not changed. The accessor
                // is put first, ahead of them.
                List callArgs = new ArrayList<>(ruleArgs);
                callArgs.add(0, accessor);
                // The callable's result, converted by asBoolean, decides the match once the type
                // test has passed.
                return adUnit.invoke(nodeResult, scope, callArgs).asBoolean();
            }
        }
        // A rule with no name passes here, and so does a name the scope cannot resolve to an ad
        // unit.
        return true;
    }

    static final class InstanceMatcher extends TypeMatcher {
        InstanceMatcher(Class cls) {
            super(cls);
        }

        @Override
        final boolean matches(Accessor accessor) {
            // Tests the current value, not the declaration, so a null value never matches because
            // isInstance(null) is false.
            return getType().isInstance(accessor.getValue());
        }
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class cls) {
            super(cls);
        }

        @Override
        public final boolean matches(Accessor accessor) {
            // Requires exact equality. A rule for String.class fails on a field declared as
            // Object, even when it holds a String.
            return getType().equals(accessor.getField().getType());
        }
    }

    static final class SubtypeMatcher extends TypeMatcher {
        SubtypeMatcher(Class cls) {
            super(cls);
        }

        @Override
        public final boolean matches(Accessor accessor) {
            // Passes when the declared type is the rule type or extends or implements it. For
            // example, a rule for Number passes a field declared Integer.
            return getType().isAssignableFrom(accessor.getField().getType());
        }
    }

    abstract static class TypeMatcher {
        private Class type;

        TypeMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return type;
        }

        abstract boolean matches(Accessor accessor);
    }

    public static final class Builder {
        private MatchRule rule = new MatchRule();

        /**
         * The three type setters each replace any matcher set before, so only the last one called
         * takes effect.
         */
        public final Builder ofSubtype(Class cls) {
            rule.typeMatcher = new SubtypeMatcher(cls);
            return this;
        }

        public final Builder ofExactType(Class cls) {
            rule.typeMatcher = new ExactTypeMatcher(cls);
            return this;
        }

        public final Builder ofInstance(Class cls) {
            rule.typeMatcher = new InstanceMatcher(cls);
            return this;
        }

        /**
         * The name is looked up through scope.getAdUnit when the rule is checked, not when it is
         * built.
         */
        public final Builder named(String str) {
            rule.targetName = str;
            return this;
        }

        public final MatchRule build() {
            return rule;
        }
    }
}
