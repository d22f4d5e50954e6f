package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.dralatec.traceback.DralatecConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The script engine's nodes run in a connector's handler, as the SDK builds one for a page. The
// parser's keywords, patterns and operators are hidden strings, so scripts are built as the parser
// builds them, from its node classes.
@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {
    private static final NamedIndex AT = NamedIndex.create("test", 1);
    private AdHandlerManager scope;
    private CallResult variables;

    @Before
    public void startConnector() throws Exception {
        assertTrue(SdkStarts.newStart(new DralatecConfig.Builder()));
        BridgeHandler bridge = new TapjoyAdapter().createAdapter(TracebackImpl.getInstance().getAdsManager());
        scope = SdkStarts.connect(bridge, new CallResult(Collections.<String, Object>singletonMap("greeting", "hello"), null));
        variables = new CallResult(AdHandlerManager.access$8600(scope));
    }

    private Object run(Rule... rules) {
        return new Action(Arrays.asList(rules)).execute(variables, scope).getValue();
    }

    private static Node number(int n) {
        return new IntLiteral(n, AT);
    }

    private static VariableReference variable(String name) {
        return new VariableReference(name, AT);
    }

    private static Rule set(String name, Node value) {
        return new Wrapper2(new AssignExpression(variable(name), value, AT));
    }

    @Test
    public void tokensAreReadAndTheParserReportsWhatItCannotParse() {
        List<Token> tokens = Tokenizer.tokenize("test", "key", "(+)");
        assertEquals(3, tokens.size());
        assertEquals("+", tokens.get(1).getText());
        assertEquals(1, Tokenizer.tokenize("test", "key", "('").size());
        try {
            new ExpressionParser("test", "key").parse(tokens);
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void expressionsEvaluate() {
        assertEquals(5, new NegateExpression(number(2), number(3), AT).resolve(variables, scope).asNumber().intValue());
        assertEquals(4, new SubtractExpression(number(7), number(3), AT).resolve(variables, scope).asNumber().intValue());
        assertTrue(new LessThanExpression(number(2), number(3), AT).resolve(variables, scope).asBoolean());
        assertFalse(new EqualsExpression(number(2), number(3), AT).resolve(variables, scope).asBoolean());
        assertFalse(new LogicalAndExpression(new BooleanLiteral(true, AT), new BooleanLiteral(false, AT), AT).resolve(variables, scope).asBoolean());
        assertTrue(new NegativeLiteral(new BooleanLiteral(false, AT), AT).resolve(variables, scope).asBoolean());
        assertEquals("hello", new StringExpression("greeting", AT).resolve(variables, scope).getValue());
        Node list = new ArrayExpression(Arrays.asList(number(1), new RawLiteral("two", AT)), AT);
        assertEquals("two", new PropertyAccess(list, number(1), AT).resolve(variables, scope).getValue());
        Node object = new ObjectExpression(Collections.singletonMap("key", number(9)), AT);
        assertEquals(9, new PropertyAccess(object, new RawLiteral("key", AT), AT).resolve(variables, scope).getValue());
    }

    @Test
    public void blocksKeepTheirVariablesAndLoopsRun() {
        // i = 0; total = 0; while (i < 4) { total = total + i; i = i + 1 } return total
        Rule body = new Action(Arrays.asList(set("total", new NegateExpression(variable("total"), variable("i"), AT)),
                set("i", new NegateExpression(variable("i"), number(1), AT))));
        Object total = run(set("i", number(0)), set("total", number(0)),
                new WhileRule(new LessThanExpression(variable("i"), number(4), AT), body),
                new FinalWrapper(variable("total")));
        assertEquals(6, ((Number) total).intValue());
        assertEquals(null, variables.lookup("i"));

        Object count = run(set("n", number(0)), new ForRule(new AssignExpression(variable("k"), number(0), AT),
                new LessThanExpression(variable("k"), number(3), AT), new AssignExpression(variable("k"),
                new NegateExpression(variable("k"), number(1), AT), AT), set("n", new NegateExpression(variable("n"), number(2), AT))),
                new ConditionalHandler(new EqualsExpression(variable("n"), number(6), AT), new FinalWrapper(new RawLiteral("six", AT)), null));
        assertEquals("six", count);
        assertEquals(new Action(Arrays.asList(set("i", number(0)))), new Action(Arrays.asList(set("i", number(0)))));
    }

    @Test
    public void builtInFunctionsJudgeAViewsVisibility() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View shown = new View(activity);
        View gone = new View(activity);
        gone.setVisibility(View.GONE);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(shown, 10, 10);
        layout.addView(gone, 10, 10);
        activity.setContentView(layout);
        SdkStarts.idle();
        ScriptCommandDispatcher.Command visible = scope.getAdsProvider().getFunctionRegistry().find("isViewVisible2");
        assertTrue(visible.call(variables, scope, Collections.<Object>singletonList(shown)).asBoolean());
        assertFalse(visible.call(variables, scope, Collections.<Object>singletonList(gone)).asBoolean());
        assertEquals(null, scope.getAdsProvider().getFunctionRegistry().find("noSuchFunction").call(variables, scope, null).getValue());
    }

    @Test
    public void methodsAreCalledByReflectionAndErrorsAreCaught() throws Exception {
        variables.put("builder", new StringBuilder("ab"));
        Node append = new FunctionCallExpression(variable("builder"), "append", null, Collections.<Node>singletonList(new RawLiteral("c", AT)), AT);
        assertEquals("abc", run(new FinalWrapper(append)).toString());

        Node missing = new FunctionCallExpression(variable("builder"), "noSuchMethod", null, Collections.<Node>emptyList(), AT);
        Object caught = run(new TryCatchRule(new Action(Collections.<Rule>singletonList(new Wrapper2(missing))),
                new Action(Collections.<Rule>singletonList(new FinalWrapper(variable("error")))), variable("error")));
        assertTrue(caught instanceof RuntimeException);

        // a builder asked for a method it does not have answers nothing
        variables.put("builder", MethodDefHelper.createBuilder(scope));
        final Node unknown = new FunctionCallExpression(variable("builder"), "noSuchMethod", null, Collections.<Node>emptyList(), AT);
        Thread call = new Thread(new Runnable() {
            public void run() {
                ScriptEngineTest.this.run(new FinalWrapper(unknown));
            }
        });
        call.setDaemon(true);
        call.start();
        call.join(10000);
        assertFalse(call.isAlive());
    }
}
