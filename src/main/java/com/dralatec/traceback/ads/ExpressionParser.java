package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExpressionParser {
	static {
		loadCharTable();
	}

	private int tokenIndex = 0;
	private String owner;
	private String sourceName;

	// Parsed nodes are interned so that equal nodes share one instance
	private static Map<Node, Node> expressionCache = new HashMap<Node, Node>();
	private static Map<Rule, Rule> nodeCache = new HashMap<Rule, Rule>();

	public ExpressionParser(String owner, String sourceName) {
		this.owner = owner;

		this.sourceName = sourceName;
	}

	public final Action parse(List<Token> list) {
		this.tokenIndex = 0;

		String expected = decodeString(1, '\u7e2d', 0).intern();
		String errorDetail = decodeString(42, '\u0000', 1).intern();
		
		Token token = nextToken(list);
		
		expectToken(token, expected, null, errorDetail);
		
		return parseNodeList(list);
	}

	private static char[] encodedChars;

	private Rule parseNode(List<Token> list) {
		int index = -1;

		String token = nextToken(list).getText();

		switch (token.hashCode()) {
		case 59:
			if (token.equals(decodeString(1, '\u0000', 43).intern())) {
				index = 0;
			}
			break;
		case 3357:
			if (token.equals(decodeString(2, '\u0000', 44).intern())) {
				index = 1;
			}
			break;
		case 101577:
			if (token.equals(decodeString(3, '\u841d', 46).intern())) {
				index = 2;
			}
			break;
		case 113101617:
			if (token.equals(decodeString(5, '\u6b0c', 49).intern())) {
				index = 3;
			}
			break;
		case -934396624:
			if (token.equals(decodeString(6, '\u0000', 54).intern())) {
				index = 4;
			}
			break;
		case 94001407:
			if (token.equals(decodeString(5, '\u0000', 60).intern())) {
				index = 5;
			}
			break;
		case -567202649:
			if (token.equals(decodeString(8, '\u0a1c', 65).intern())) {
				index = 6;
			}
			break;
		case 123:
			if (token.equals(decodeString(1, '\u7e2d', 0).intern())) {
				index = 7;
			}
			break;
		case 115131:
			if (token.equals(decodeString(3, '\u89c0', 73).intern())) {
				index = 8;
			}
			break;
		default:
			break;
		}

		switch (index) {
		case 0: {
			Rule emptyStatement = new Wrapper2(null);
			Rule cachedStatement = nodeCache.get(emptyStatement);

			if (cachedStatement == null) {
				nodeCache.put(emptyStatement, emptyStatement);
			} else {
				emptyStatement = cachedStatement;
			}

			return emptyStatement;
		}
		case 1: {
			String expected = decodeString(1, '\u0000', 107).intern();
			String errorDetail = decodeString(40, '\u0000', 108).intern();
			
			expectToken(nextToken(list), expected, null, errorDetail);
			
			Node condition = parseExpression(list);
			
			String expectedAfterCondition = decodeString(1, '\ucaf6', 148).intern();
			String errorAfterCondition = decodeString(44, '\u0000', 149).intern();

			expectToken(nextToken(list), expectedAfterCondition, condition, errorAfterCondition);
			
			Rule thenNode = parseNode(list);
			Rule elseNode = null;
			
			if (hasMoreTokens(list) && peekToken(list).isSymbol(decodeString(4, '\u0000', 193).intern())) {
				this.tokenIndex = this.tokenIndex + 1;
				elseNode = parseNode(list);
			}
			
			Rule conditionalHandler = new ConditionalHandler(
					condition, thenNode, elseNode);
			
			Rule cachedRule = nodeCache.get(conditionalHandler);
			
			if (cachedRule != null) {
				conditionalHandler = cachedRule;
			} else {
				nodeCache.put(conditionalHandler, conditionalHandler);
			}
			
			return conditionalHandler;
		}
		case 2: {
			String expected = decodeString(1, '\u0000', 107).intern();
			String errorDetail = decodeString(41, '\u0000', 197).intern();

			expectToken(nextToken(list), expected, null, errorDetail);
			
			Node initializer = parseNamedNode(list, decodeString(1, '\u0000', 43).intern());
			
			Node condition = parseExpression(list);
			
			String separator = decodeString(1, '\u0000', 43).intern();
			String separatorError = decodeString(33, '\uf92d', 238).intern();
			
			expectToken(nextToken(list), separator, condition, separatorError);
			
			Node update = parseNamedNode(list, decodeString(1, '\ucaf6', 148).intern());

			ForRule forRule = new ForRule(initializer, condition, update,
					parseNode(list));

			Rule cachedRule = nodeCache.get(forRule);

			if (cachedRule == null) {
				nodeCache.put(forRule, forRule);
				cachedRule = forRule;
			}

			return cachedRule;
		}
		case 3: {
			String expected = decodeString(1, '\u0000', 107).intern();
			String errorDetail = decodeString(43, '\u9614', 307).intern();
			
			expectToken(nextToken(list), expected, null, errorDetail);
			
			Node condition = parseExpression(list);
			
			String expectedAfterCondition = decodeString(1, '\ucaf6', 148).intern();
			String errorAfterCondition = decodeString(47, '\u8ab0', 350).intern();
			
			expectToken(nextToken(list), expectedAfterCondition,
					null, errorAfterCondition);
			
			WhileRule whileRule = new WhileRule(condition,
					parseNode(list));

			Rule cachedRule = nodeCache.get(whileRule);

			if (cachedRule == null) {
				nodeCache.put(whileRule, whileRule);
				cachedRule = whileRule;
			}

			return cachedRule;
		}
		case 4: {
			Rule finalWrapper;

			if (peekToken(list).isSymbol(decodeString(1, '\u0000', 43).intern())) {
				finalWrapper = new FinalWrapper(null);

				Rule cachedWrapper = nodeCache.get(finalWrapper);

				if (cachedWrapper == null) {
					nodeCache.put(finalWrapper, finalWrapper);
				} else {
					finalWrapper = cachedWrapper;
				}
			} else {
				finalWrapper = new FinalWrapper(
						parseExpression(list));

				Rule cachedWrapper = nodeCache.get(finalWrapper);

				if (cachedWrapper == null) {
					nodeCache.put(finalWrapper, finalWrapper);
				} else {
					finalWrapper = cachedWrapper;
				}
			}
			
			String expected = decodeString(1, '\u0000', 43).intern();
			String errorDetail = decodeString(36, '\u81fc', 652).intern();
			
			expectToken(nextToken(list), expected, finalWrapper, errorDetail);
			
			return finalWrapper;
		}
		case 5: {
			String expected = decodeString(1, '\u0000', 43).intern();
			String errorDetail = decodeString(35, '\u0000', 688).intern();
			
			expectToken(nextToken(list), expected, null, errorDetail);
			
			Rule resetHandler = new ResetHandler();
			Rule cachedRule = nodeCache.get(resetHandler);

			if (cachedRule != null) {
				resetHandler = cachedRule;
			} else {
				nodeCache.put(resetHandler, resetHandler);
			}

			return resetHandler;
		}
		case 6: {
			String expected = decodeString(1, '\u0000', 43).intern();
			String errorDetail = decodeString(38, '\u0dd2', 723).intern();
			
			expectToken(nextToken(list), expected, null, errorDetail);
			
			Rule flagHandler = new FlagHandler();
			Rule cachedRule = nodeCache.get(flagHandler);

			if (cachedRule != null) {
				flagHandler = cachedRule;
			} else {
				nodeCache.put(flagHandler, flagHandler);
			}

			return flagHandler;
		}
		case 7:
			return parseNodeList(list);
		case 8: {
			String expectedBeforeTry = decodeString(1, '\u7e2d', 0).intern();
			String errorBeforeTry = decodeString(44, '\uf52a', 397).intern();
			
			expectToken(nextToken(list), expectedBeforeTry, null, errorBeforeTry);
			
			Action tryHandler = parseNodeList(list);
			
			String expectedAfterTry = decodeString(5, '\u944b', 441).intern();
			String errorAfterTry = decodeString(53, '\u289c', 446).intern();
			
			expectToken(nextToken(list), expectedAfterTry, null, errorAfterTry);

			String expectedBeforeVariable = decodeString(1, '\u0000', 107).intern();
			String errorBeforeVariable = decodeString(41, '\u0000', 499).intern();
			
			expectToken(nextToken(list), expectedBeforeVariable, null, errorBeforeVariable);
			
			Token identifierToken = nextToken(list);
			Token.TokenType identifierType = Token.TokenType.IDENTIFIER;
			String identifierTokenError = decodeString(27, '\u0000', 540).intern();

			if (!identifierToken.getType().equals(identifierType)) {
				String message = buildErrorMessage(identifierType.toString(), identifierToken
						.getType().toString(), tryHandler,
						identifierTokenError);
				reportError(message, null);
			}

			VariableReference tryReference = new VariableReference(
					identifierToken.getText(), NamedIndex.create(
							this.sourceName, identifierToken.getPosition()));
			
			Node cachedReference = expressionCache.get(tryReference);
			
			if (cachedReference == null) {
				expressionCache.put(tryReference, tryReference);
				cachedReference = tryReference;
			}

			VariableReference catchVariable = (VariableReference) cachedReference;

			String expectedAfterVariable = decodeString(1, '\ucaf6', 148).intern();
			String errorAfterVariable = decodeString(39, '\u0000', 567).intern();
			
			expectToken(nextToken(list), expectedAfterVariable, null, errorAfterVariable);
			
			String expectedBeforeCatch = decodeString(1, '\u7e2d', 0).intern();
			String errorBeforeCatch = decodeString(46, '\u0000', 606).intern();
			
			expectToken(nextToken(list), expectedBeforeCatch, null, errorBeforeCatch);
			
			Action catchHandler = parseNodeList(list);

			TryCatchRule tryCatchRule = new TryCatchRule(
					tryHandler, catchHandler, catchVariable);

			Rule cachedRule = nodeCache.get(tryCatchRule);

			if (cachedRule == null) {
				nodeCache.put(tryCatchRule, tryCatchRule);
				cachedRule = tryCatchRule;
			}

			return cachedRule;
		}
		default: {
			tokenIndex = this.tokenIndex - 1;
			Node abstractExpression = parseExpression(list);
			String expected = decodeString(1, '\u0000', 43).intern();
			String errorDetail = decodeString(31, '\u96c0', 76).intern();
			
			expectToken(nextToken(list), expected, abstractExpression, errorDetail);
			
			Rule wrapper = new Wrapper2(abstractExpression);

			Rule cachedRule = nodeCache.get(wrapper);

			if (cachedRule == null) {
				nodeCache.put(wrapper, wrapper);
			} else {
				wrapper = cachedRule;
			}

			return wrapper;
		}
		}
	}

	// Returns null when the terminator follows immediately, otherwise the expression before it
	private Node parseNamedNode(List<Token> list, String name) {
		if (peekToken(list).isSymbol(name)) {
			nextToken(list);
			return null;
		}

		Node expression = parseExpression(list);
		String expectLabel = decodeString(36, '\u0000', 271).intern() + name;
		expectToken(nextToken(list), name, expression, expectLabel);

		return expression;
	}

	private Action parseNodeList(List<Token> list) {
		List<Rule> nodeList = new ArrayList<Rule>();
		
		Token currentToken = peekToken(list);
		
		while (!currentToken.isSymbol(decodeString(1, '\u4b67', 761).intern())) {
			nodeList.add(parseNode(list));
			currentToken = peekToken(list);
		}
		
		tokenIndex = this.tokenIndex + 1;

		Rule rule = new Action(nodeList);

		Rule cachedRule = nodeCache.get(rule);

		if (cachedRule == null) {
			nodeCache.put(rule, rule);
			cachedRule = rule;
		}

		return (Action) cachedRule;
	}

	public final Node parseExpression(List<Token> list) {
		Node expression = parseComparison(list);

		if (!hasMoreTokens(list)) {
			return expression;
		}

		NamedIndex namedIndex = NamedIndex.create(this.sourceName,
				expression.depth());
		String operator = nextToken(list).getText();

		int index = -1;

		switch (operator.hashCode()) {
		case 1216:
			if (operator.equals(decodeString(2, '\u708c', 762)
					.intern())) {
				index = 0;
			}
			break;
		case 3968:
			if (operator.equals(decodeString(2, '\u4664', 764)
					.intern())) {
				index = 1;
			}
			break;
		default:
		}

		switch (index) {
		case 0: {
			Node rightExpression = parseExpression(list);
			LogicalAndExpression andExpression = new LogicalAndExpression(
					expression, rightExpression, namedIndex);

			Node cachedAnd = expressionCache
					.get(andExpression);
			if (cachedAnd == null) {
				expressionCache.put(andExpression,
						andExpression);
				cachedAnd = andExpression;
			}

			return cachedAnd;
		}
		case 1: {
			Node rightExpression = parseExpression(list);
			ConditionalExpression orExpression = new ConditionalExpression(
					expression, rightExpression, namedIndex);

			Node cachedOr = expressionCache
					.get(orExpression);
			if (cachedOr == null) {
				expressionCache.put(orExpression,
						orExpression);
				cachedOr = orExpression;
			}

			return cachedOr;
		}
		default:
			this.tokenIndex = this.tokenIndex - 1;
		}

		return expression;
	}

	private Node parseComparison(List<Token> list) {
		Node expression = parseAdditive(list);
		
		boolean hasNext = hasMoreTokens(list);
		
		if (hasNext) {
			NamedIndex namedIndex = NamedIndex.create(this.sourceName,
					expression.depth());
			String nextToken = nextToken(list).getText();

			int index = -1;

			switch (nextToken.hashCode()) {
			case 60:
				if (nextToken.equals(decodeString(1, '\uf76a', 770).intern())) {
					index = 2;
				}
				break;
			case 62:
				if (nextToken.equals(decodeString(1, '\uc21e', 771).intern())) {
					index = 3;
				}
				break;
			case 1084:
				if (nextToken.equals(decodeString(2, '\u0000', 768).intern())) {
					index = 1;
				}
				break;
			case 1921:
				if (nextToken.equals(decodeString(2, '\u0000', 772).intern())) {
					index = 4;
				}
				break;
			case 1952:
				if (nextToken.equals(decodeString(2, '\u8f52', 766).intern())) {
					index = 0;
				}
				break;
			case 1983:
				if (nextToken.equals(decodeString(2, '\u7d58', 774).intern())) {
					index = 5;
				}
				break;
			default:
			}

			switch (index) {
			case 0: {
				EqualsExpression equalExpression = new EqualsExpression(expression,
						parseComparison(list), namedIndex);
				Node bufferedExpression = expressionCache.get(equalExpression);
				if (bufferedExpression == null) {
					expressionCache.put(equalExpression, equalExpression);
					bufferedExpression = equalExpression;
				}
				return bufferedExpression;
			}
			case 1: {
				NotExpression notEqualExpression = new NotExpression(expression,
						parseComparison(list), namedIndex);
				Node bufferedExpression = expressionCache
						.get(notEqualExpression);
				if (bufferedExpression == null) {
					expressionCache.put(notEqualExpression, notEqualExpression);
					bufferedExpression = notEqualExpression;
				}
				return bufferedExpression;
			}
			case 2: {
				LessThanExpression relationalOperator = new LessThanExpression(expression,
						parseComparison(list), namedIndex);
				Node bufferedExpression = expressionCache.get(relationalOperator);
				if (bufferedExpression == null) {
					expressionCache.put(relationalOperator, relationalOperator);
					bufferedExpression = relationalOperator;
				}
				return bufferedExpression;
			}
			case 3: {
				GreaterThanExpression gt = new GreaterThanExpression(expression,
						parseComparison(list), namedIndex);
				Node bufferedExpression = expressionCache.get(gt);
				if (bufferedExpression == null) {
					expressionCache.put(gt, gt);
					bufferedExpression = gt;
				}
				return bufferedExpression;
			}
			case 4: {
				LessOrEqualExpression lte = new LessOrEqualExpression(
						expression, parseComparison(list), namedIndex);
				Node bufferedLTE = expressionCache.get(lte);
				if (bufferedLTE == null) {
					expressionCache.put(lte, lte);
					bufferedLTE = lte;
				}
				return bufferedLTE;
			}
			case 5: {
				GreaterOrEqualExpression gte = new GreaterOrEqualExpression(expression,
						parseComparison(list), namedIndex);
				Node buffedGTE = expressionCache.get(gte);
				if (buffedGTE == null) {
					expressionCache.put(gte, gte);
					buffedGTE = gte;
				}
				return buffedGTE;
			}
			default:
				this.tokenIndex = this.tokenIndex - 1;
			}

			return expression;
		}
		
		return expression;
	}

	private Node parseAdditive(List<Token> list) {
		Node expression = parseMultiplicative(list);

		while (hasMoreTokens(list)) {
			NamedIndex namedIndex = NamedIndex.create(this.sourceName,
					expression.depth());
			String nextToken = nextToken(list).getText();

			int index = -1;

			switch (nextToken.hashCode()) {
			case 43:
				if (nextToken.equals(decodeString(1, '\u9f2b', 776).intern())) {
					index = 0;
				}
				break;
			case 45:
				if (nextToken.equals(decodeString(1, '\ub9f1', 777).intern())) {
					index = 1;
				}
				break;
			}

			switch (index) {
			case 0: {
				NegateExpression negateExpression = new NegateExpression(
						expression, parseMultiplicative(list), namedIndex);
				Node buffedExpression = expressionCache
						.get(negateExpression);
				if (buffedExpression == null) {
					expressionCache.put(negateExpression, negateExpression);
					buffedExpression = negateExpression;
				}
				expression = buffedExpression;
				continue;
			}
			case 1: {
				SubtractExpression subExpression = new SubtractExpression(expression,
						parseMultiplicative(list), namedIndex);
				Node subExpressionBuffered = expressionCache
						.get(subExpression);
				if (subExpressionBuffered == null) {
					expressionCache.put(subExpression, subExpression);
					subExpressionBuffered = subExpression;
				}

				expression = subExpressionBuffered;
				continue;
			}
			}

			this.tokenIndex = this.tokenIndex - 1;

			return expression;
		}

		return expression;
	}

	private Node parseMultiplicative(List<Token> list) {
		Node expression = parsePostfix(list);
		
		while (hasMoreTokens(list)) {
			NamedIndex namedIndex = NamedIndex.create(this.sourceName,
					expression.depth());
			String nextToken = nextToken(list).getText();
			
			int index = -1;
			
			switch (nextToken.hashCode()) {
			case 37:
				if (nextToken.equals(decodeString(1, '\uf3c2', 780).intern())) {
					index = 2;
				}
				break;
			case 42:
				if (nextToken.equals(decodeString(1, '\u0000', 778).intern())) {
					index = 0;
				}
				break;
			case 47:
				if (nextToken.equals(decodeString(1, '\u9b01', 779).intern())) {
					index = 1;
				}
				break;
			}

			switch (index) {
			case 0: {
				DivideExpression mulExpression = new DivideExpression(expression,
						parsePostfix(list), namedIndex);
				Node buffedExpression = expressionCache
						.get(mulExpression);
				if (buffedExpression == null) {
					expressionCache.put(mulExpression, mulExpression);
					buffedExpression = mulExpression;
				}
				expression = buffedExpression;
				continue;
			}
			case 1: {
				DivideOperation divExpression = new DivideOperation(
						expression, parsePostfix(list), namedIndex);
				Node bufferedDivisionExpression = expressionCache
						.get(divExpression);
				if (bufferedDivisionExpression == null) {
					expressionCache.put(divExpression, divExpression);
					bufferedDivisionExpression = divExpression;
				}
				expression = bufferedDivisionExpression;
				continue;
			}
			case 2: {
				ModuloExpression modExpression = new ModuloExpression(expression,
						parsePostfix(list), namedIndex);
				Node bufferedModExpression = expressionCache
						.get(modExpression);
				if (bufferedModExpression == null) {
					expressionCache.put(modExpression, modExpression);
					bufferedModExpression = modExpression;
				}
				expression = bufferedModExpression;
				continue;
			}
			}
					
			this.tokenIndex = this.tokenIndex - 1;
			
			return expression;
		}
		
		return expression;
	}

	private Node parsePostfix(List<Token> list) {
		Node leftExpression = parsePrimary(list);
		
		while (hasMoreTokens(list)) {
			String nextToken = nextToken(list).getText();

			int index = -1;

			switch (nextToken.hashCode()) {
			case 46:
				if (nextToken.equals(decodeString(1, '\u0000', 781)
						.intern())) {
					index = 0;
				}
				break;
			case 91:
				if (nextToken.equals(decodeString(1, '\ucb26', 782)
						.intern())) {
					index = 1;
				}
				break;
			}

			switch (index) {
			case 0:
				leftExpression = parseMemberAccess(leftExpression, list);
				break;
			case 1:
				leftExpression = parseIndexAccess(leftExpression, list);
				break;
			default:
				tokenIndex = this.tokenIndex - 1;
				return leftExpression;
			}
		}

		return leftExpression;
	}

	private Node parsePrimary(List<Token> list) {
		try {
			Token cachedToken = nextToken(list);

			NamedIndex namedIndex = NamedIndex.create(sourceName,
					cachedToken.getPosition());

			if (cachedToken.isIdentifier()) {
				String name = cachedToken.getText();

				String nextToken = nextToken(list).getText();

				int index = -1;

				switch (nextToken.hashCode()) {
				case 40:
					if (nextToken.equals(decodeString(1, '\u0000', 107)
							.intern())) {
						index = 1;
					}
					break;
				case 61:
					if (nextToken.equals(decodeString(1, '\u8ed5', 783)
							.intern())) {
						index = 0;
					}
					break;
				}

				switch (index) {
				case 0: {
					VariableReference variableReference = new VariableReference(
							name, namedIndex);
					Node buffedVariableReference = expressionCache
							.get(variableReference);

					if (buffedVariableReference == null) {
						expressionCache.put(variableReference, variableReference);
						
						buffedVariableReference = variableReference;
					}

					VariableReference vRef = (VariableReference) buffedVariableReference;
					
					Node assignRight = parseExpression(list);
					AssignExpression assignment = new AssignExpression(vRef, assignRight, namedIndex);
					
					Node assignBuffed = expressionCache.get(assignment);
					
					if (assignBuffed == null) {
						expressionCache.put(assignment, assignment);
						
						assignBuffed = assignment;
					}
					
					return assignBuffed;
				}
				case 1: {
					List<Node> args = parseExpressions(list,
							decodeString(1, '\ucaf6', 148).intern());

					FunctionCall functionCall = new FunctionCall(name, args,
							namedIndex);
					Node functionExpression = expressionCache
							.get(functionCall);

					if (functionExpression == null) {
						expressionCache.put(functionCall, functionCall);
						functionExpression = functionCall;
					}

					return functionExpression;
				}
				}

				tokenIndex = this.tokenIndex - 1;

				Node variableReference = new VariableReference(
						name, namedIndex);
				Node cachedVariableReference = expressionCache
						.get(variableReference);

				if (cachedVariableReference == null) {
					expressionCache.put(variableReference, variableReference);
				} else {
					variableReference = cachedVariableReference;
				}

				return variableReference;
			}

			if (cachedToken.isLiteral()) {
				return parseLiteral(cachedToken);
			}

			if (cachedToken.isString()) {
				String text = cachedToken.getText();
				Node expression = new StringExpression(text,
						namedIndex);
				Node exCache = expressionCache.get(expression);

				if (exCache == null) {
					expressionCache.put(expression, expression);
				} else {
					expression = exCache;
				}
				
				return expression;
			}
			
			if (cachedToken.isKeyword()) {
				String keyword = cachedToken.getText();

				int index = -1;

				switch (keyword.hashCode()) {
				case 3392903:
					if (keyword
							.equals(decodeString(4, '\ue46d', 1011).intern())) {
						index = 0;
					}
					break;
				case 109801339:
					if (keyword.equals(decodeString(5, '\u0000', 1015)
							.intern())) {
						index = 1;
					}
					break;
				}

				switch (index) {
				case 0:
					return DefaultHandler.getInstance();
				case 1: {
					String expected = decodeString(1, '\u0000', 781).intern();
					String errorDetail = decodeString(47, '\u5d63', 1020).intern();
					
					expectToken(nextToken(list), expected, cachedToken, errorDetail);
					
					String referenceName = decodeString(5, '\u0000', 1015).intern();
					NamedIndex referenceIndex = NamedIndex.create(sourceName,
							cachedToken.getPosition());

					VariableReference referenceExpression = new VariableReference(
							referenceName, referenceIndex);
					Node cachedReferenceExpression = expressionCache
							.get(referenceExpression);

					if (cachedReferenceExpression == null) {
						expressionCache.put(referenceExpression,
								referenceExpression);
						cachedReferenceExpression = referenceExpression;
					}

					return parseMemberAccess(cachedReferenceExpression, list);
				}
				}

				return null;
			}

			if (cachedToken.isOperator()) {
				String operator = cachedToken.getText();

				int index = -1;

				switch (operator.hashCode()) {
				case 33:
					if (operator.equals(decodeString(1, '\u0000', 784)
							.intern())) {
						index = 3;
					}
					break;
				case 40:
					if (operator
							.equals(decodeString(1, '\u0000', 107).intern())) {
						index = 0;
					}
					break;
				case 45:
					if (operator.equals(decodeString(1, '\ub9f1', 777)
							.intern())) {
						index = 4;
					}
					break;
				case 91:
					if (operator.equals(decodeString(1, '\ucb26', 782)
							.intern())) {
						index = 1;
					}
					break;
				case 123:
					if (operator
							.equals(decodeString(1, '\u7e2d', 0).intern())) {
						index = 2;
					}
					break;
				}

				switch (index) {
				case 0: {
					Node expression = parseExpression(list);

					Node paranthes = new Parentheses(expression,
							namedIndex);
					Node cachedParanthes = expressionCache.get(paranthes);

					if (cachedParanthes == null) {
						expressionCache.put(paranthes, paranthes);
					} else {
						paranthes = cachedParanthes;
					}

					String expected = decodeString(1, '\ucaf6', 148).intern();
					String errorDetail = decodeString(19, '\u0000', 785).intern();
					
					expectToken(nextToken(list), expected, paranthes, errorDetail);
					
					return paranthes;
				}
				case 1: {
					List<Node> arrayElementList = parseExpressions(
							list, decodeString(1, '\u0000', 804).intern());
					ArrayExpression arrayExpression = new ArrayExpression(
							arrayElementList, namedIndex);
					Node cachedArrayExpression = expressionCache
							.get(arrayExpression);

					if (cachedArrayExpression == null) {
						expressionCache.put(arrayExpression, arrayExpression);
						cachedArrayExpression = arrayExpression;
					}

					return cachedArrayExpression;
				}
				case 2: {
					Map<String, Node> objectMap = parseMap(list);
					
					ObjectExpression objectExpr = new ObjectExpression(
							objectMap, namedIndex);
					Node cachedObject = expressionCache.get(objectExpr);

					if (cachedObject == null) {
						expressionCache.put(objectExpr, objectExpr);
						cachedObject = objectExpr;
					}

					return cachedObject;
				}
				case 3: {
					Node baseExpression = parsePostfix(list);
					
					NegativeLiteral negativeExpression = new NegativeLiteral(
							baseExpression, namedIndex);
					Node negativeBuffedExpression = expressionCache
							.get(negativeExpression);
					
					if (negativeBuffedExpression == null) {
						expressionCache.put(negativeExpression,
								negativeExpression);
						negativeBuffedExpression = negativeExpression;
					}

					return negativeBuffedExpression;
				}
				case 4: {
					Node zeroLiteral = new IntLiteral(0, namedIndex);
					Node cachedZeroLiteral = expressionCache
							.get(zeroLiteral);

					if (cachedZeroLiteral == null) {
						expressionCache.put(zeroLiteral, zeroLiteral);
					} else {
						zeroLiteral = cachedZeroLiteral;
					}

					Node operand = parsePrimary(list);
					
					SubtractExpression binaryExpression = new SubtractExpression(
							zeroLiteral, operand, namedIndex);
					Node bufferedBinaryExpression = expressionCache
							.get(binaryExpression);

					if (bufferedBinaryExpression == null) {
						expressionCache.put(binaryExpression, binaryExpression);
						
						bufferedBinaryExpression = binaryExpression;
					}

					return bufferedBinaryExpression;
				}
				}

				String operatorError = decodeString(20,
						'\u082f', 805).intern() + cachedToken.getText();
				
				reportError(operatorError, null);
				
				return null;
			}

			String tokenError = decodeString(17, '\uf511',
					825).intern() + cachedToken;
			reportError(tokenError, null);
		} catch (Exception exception) {
			reportError(decodeString(16, '\u0000', 842).intern(), exception);
		}

		return null;
	}

	private Node parseLiteral(Token token) {
		NamedIndex namedIndex = NamedIndex.create(sourceName,
				token.getPosition());

		if (token.isInteger()) {
			try {
				Node intLiteralExpression = new IntLiteral(
						Integer.parseInt(token.getText()), namedIndex);
				Node bufferedIntLiteralExpression = expressionCache
						.get(intLiteralExpression);

				if (bufferedIntLiteralExpression != null) {
					intLiteralExpression = bufferedIntLiteralExpression;
				} else {
					expressionCache.put(intLiteralExpression, intLiteralExpression);
				}

				return intLiteralExpression;
			} catch (Exception e) {
				// Falls back to a long, and to a raw literal when that fails too
				try {
					Node longLiteralExpression = new LongLiteral(
							Long.parseLong(token.getText()), namedIndex);
					Node bufferedLongLiteralExpression = expressionCache
							.get(longLiteralExpression);

					if (bufferedLongLiteralExpression == null) {
						expressionCache.put(longLiteralExpression, longLiteralExpression);
					} else {
						longLiteralExpression = bufferedLongLiteralExpression;
					}

					return longLiteralExpression;
				} catch (Exception e1) {
				}
			}
		} else {
			if (token.isDouble()) {
				DoubleLiteral doubleLiteralExpression = new DoubleLiteral(
						Double.parseDouble(token.getText()), namedIndex);
				Node bufferedDoubleLiteralExpression = expressionCache
						.get(doubleLiteralExpression);

				if (bufferedDoubleLiteralExpression == null) {
					expressionCache.put(doubleLiteralExpression,
							doubleLiteralExpression);
					bufferedDoubleLiteralExpression = doubleLiteralExpression;
				}

				return bufferedDoubleLiteralExpression;
			}

			if (token.isBoolean()) {
				BooleanLiteral booleanLiteralExpression = new BooleanLiteral(
						Boolean.parseBoolean(token.getText()), namedIndex);
				Node cachedBooleanLiteralExpression = expressionCache
						.get(booleanLiteralExpression);

				if (cachedBooleanLiteralExpression == null) {
					expressionCache.put(booleanLiteralExpression, booleanLiteralExpression);
					cachedBooleanLiteralExpression = booleanLiteralExpression;
				}

				return cachedBooleanLiteralExpression;
			}
		}

		RawLiteral rawLiteralExpression = new RawLiteral(
				token.getText(), namedIndex);
		Node cachedLiteralExpression = expressionCache.get(rawLiteralExpression);
		
		if (cachedLiteralExpression == null) {
			expressionCache.put(rawLiteralExpression, rawLiteralExpression);
			cachedLiteralExpression = rawLiteralExpression;
		}
		
		return cachedLiteralExpression;
	}

	private Node parseMemberAccess(
			Node baseExpression, List<Token> fromList) {
		Token functionName = nextToken(fromList);
		List<Node> parsedArgs = null;

		if (!functionName.isIdentifier()) {
			reportError(decodeString(28, '\ufdae', 858).intern() + functionName, null);
		}

		String function = functionName.getText();

		Token followingToken = nextToken(fromList);

		if (followingToken.isSymbol(decodeString(1, '\uf76a', 770).intern())) {
			parsedArgs = parseArgs(fromList);

			String expected = decodeString(1, '\u0000', 107).intern();
			String errorDetail = decodeString(63, '\uf574', 886).intern();

			expectToken(nextToken(fromList), expected, parsedArgs, errorDetail);
		} else if (!followingToken.isSymbol(decodeString(1, '\u0000', 107).intern())) {
			String message = decodeString(27, '\u0000', 949).intern() + followingToken;
			reportError(message, null);
		}

		List<Node> arguments = parseExpressions(fromList,
				decodeString(1, '\ucaf6', 148).intern());

		FunctionCallExpression methodCallExpression = new FunctionCallExpression(
				baseExpression, function, parsedArgs, arguments,
				NamedIndex.create(function, followingToken.getPosition()));

		Node buffedFunctionExpression = expressionCache
				.get(methodCallExpression);

		if (buffedFunctionExpression == null) {
			expressionCache.put(methodCallExpression, methodCallExpression);
			buffedFunctionExpression = methodCallExpression;
		}

		return buffedFunctionExpression;
	}

	private Node parseIndexAccess(Node leftExpression,
			List<Token> list) {
		Node expression = parseExpression(list);
		String expected = decodeString(1, '\u0000', 804).intern();
		String errorDetail = decodeString(35, '\u0000', 976).intern();
		
		expectToken(nextToken(list), expected, expression, errorDetail);
		
		Token followingToken = nextToken(list);
		
		NamedIndex namedIndex = NamedIndex.create(sourceName,
				followingToken.getPosition());
		
		if (followingToken.isSymbol(decodeString(1, '\u8ed5', 783).intern())) {
			Node arrayAssignmentExpression = parseExpression(list);
			
			ElementAssignment arrayAssignment = new ElementAssignment(
					leftExpression, expression, arrayAssignmentExpression,
					namedIndex);
			
			Node bufferedArrayAssignmentExpression = expressionCache
					.get(arrayAssignment);
			
			if (bufferedArrayAssignmentExpression == null) {
				expressionCache.put(arrayAssignment, arrayAssignment);
				bufferedArrayAssignmentExpression = arrayAssignment;
			}
			
			return bufferedArrayAssignmentExpression;
		}
		
		tokenIndex = this.tokenIndex - 1;

		PropertyAccess propertyAccessExpression = new PropertyAccess(
				leftExpression, expression, namedIndex);
		Node buffedPropertyAccessExpression = expressionCache
				.get(propertyAccessExpression);
		if (buffedPropertyAccessExpression == null) {
			expressionCache.put(propertyAccessExpression, propertyAccessExpression);
			buffedPropertyAccessExpression = propertyAccessExpression;
		}

		return buffedPropertyAccessExpression;
	}

	private Map<String, Node> parseMap(List<Token> fromList) {
		Map<String, Node> elements = new HashMap<String, Node>();
		String terminator = decodeString(1, '\u4b67', 761).intern();
		
		Iterator<Pair<String, Node>> values = parseRepeated(
				fromList, terminator, new Callback<Pair<String, Node>>() {
					@Override
					public Pair<String, Node> apply(
							List<Token> list) {
						Token token = nextToken(list);

						if (!token.isName()) {
							String errorMessage = decodeString(24,
									'\u0000', 1067).intern() + token;
							reportError(errorMessage, null);
						}

						String literal = token.getText();

						String expected = decodeString(1, '\u0000', 1091).intern();
						String errorDetail = decodeString(48, '\u0000',
								1092).intern();
						
						expectToken(nextToken(list), expected, literal, errorDetail);

						Pair<String, Node> pair = new Pair<String, Node>(
								literal, parseExpression(list));
						
						return pair;
					}
				}).iterator();
		
		while (values.hasNext()) {
			Pair<String, Node> pair = values.next();

			elements.put(pair.first, pair.second);
		}
		
		return elements;
	}

	private List<Node> parseArgs(List<Token> fromList) {
		List<Node> expressionList = parseRepeated(fromList,
				decodeString(1, '\uc21e', 771).intern(),
				new Callback<Node>() {
					@Override
					public Node apply(List<Token> list) {
						Node expression = parsePrimary(list);

						// Only string expressions and variable references are accepted here
						if (!(expression instanceof StringExpression)
								&& !(expression instanceof VariableReference)) {
							String errorMessage = decodeArgumentString("",
									0, new String(new char[3]), '\u599b', new String(new char[1])).intern() + expression;
							reportError(errorMessage, null);
							
							return null;
						}

						return expression;
					}
				});
		
		return expressionList;
	}

	private static long argumentKey = -4264523717664346935L;
	private static int argumentMask;
	private static char argumentSalt;

	private static String decodeArgumentString(String data, int stateShift,
			String state, char keyMask, String key) {
		char[] keyChars = key != null ? key.toCharArray() : null;
		char[] stateChars = state != null ? state.toCharArray() : null;
		char[] dataChars = data != null ? data.toCharArray() : null;
		char[] keyCopy = keyChars.clone();
		char[] stateCopy = stateChars.clone();
		keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
		stateCopy[2] += (char) stateShift;
		int length = dataChars.length;
		char[] result = new char[length];
		for (int index = 0; index < length; index++) {
			CharCipher.step(keyCopy, stateCopy, index);
			result[index] = (char) (dataChars[index] ^ keyCopy[(index + 3) % 4]
					^ argumentKey ^ argumentMask ^ argumentSalt);
		}
		return new String(result);
	}

	private List<Node> parseExpressions(List<Token> list,
			String separator) {
		List<Node> expressionList = parseRepeated(list, separator,
				new Callback<Node>() {
					@Override
					public Node apply(List<Token> list) {
						return parseExpression(list);
					}
				});
		
		return expressionList;
	}

	// Parses items until the terminator; an immediate terminator yields an empty list
	private <T> List<T> parseRepeated(List<Token> list, String terminator,
			Callback<T> callback) {
		List<T> elements = new ArrayList<T>();
		Token start = nextToken(list);

		if (!start.isSymbol(terminator)) {
			tokenIndex = this.tokenIndex - 1;
			elements.add(callback.apply(list));
			Token next = nextToken(list);
			
			while (next.isSymbol(decodeString(1, '\ufbfe', 1140)
					.intern())) {
				elements.add(callback.apply(list));
				next = nextToken(list);
			}

			String errorMessage = decodeString(22, '\u8174', 1141).intern() + terminator
					+ decodeString(1, '\ucec4', 1163).intern();
			
			expectToken(next, terminator, elements, errorMessage);
		}

		return elements;
	}

	private boolean hasMoreTokens(List<Token> list) {
		if (tokenIndex < list.size()) {
			return true;
		}
		
		return false;
	}

	private Token nextToken(List<Token> list) {
		try {
			if (!hasMoreTokens(list)) {
				reportError(decodeString(24, '\u0000', 1164).intern(), null);
			} else {
				return list.get(tokenIndex++);
			}
		} catch (Exception e) {
			reportError(decodeString(34, '\u0000', 1188).intern(), e);
		}

		return null;
	}

	private Token peekToken(List<Token> list) {
		Token token = null;

		try {
			if (hasMoreTokens(list)) {
				token = list.get(this.tokenIndex);
				return token;
			}
		} catch (Exception e) {
			reportError(decodeString(37, '\u830d', 1222).intern(), e);
			token = null;
		}

		return token;
	}

	private void expectToken(Token token, String expected, Object debug,
			String errorMessage) {
		if (token.isSymbol(expected)) {
			return;
		}
		
		String quotedExpected = decodeString(1, '\ucec4', 1163)
				.intern()
				+ expected
				+ decodeString(1, '\ucec4', 1163).intern();
		
		String quotedFound = decodeString(1, '\ucec4', 1163).intern()
				+ token.getText()
				+ decodeString(1, '\ucec4', 1163).intern();
		
		String builtErrorMessage = buildErrorMessage(quotedExpected,
				quotedFound, debug, errorMessage);
		
		reportError(builtErrorMessage, null);
	}

	private static String buildErrorMessage(String expecting, String getting,
			Object debug, String information) {
		String debugSuffix = debug != null ? decodeString(7, '\ue43e', 1259)
				.intern() + debug : "";
		String informationSuffix = information != null ? decodeString(3,
				'\u0000', 1289).intern() + information : ("");
		String errorMessage = decodeString(9, '\ud37c', 1266).intern()
				+ expecting + debugSuffix + decodeString(14, '\u0000', 1275).intern()
				+ getting + informationSuffix;

		return errorMessage;
	}

	private void reportError(String message, Throwable exception) {
		TraceLogger.logError(
				decodeString(7, '\uf706', 1292).intern() + owner
						+ decodeString(1, '\u9b01', 779).intern() + sourceName,
				message, exception);

		throw new RuntimeException(decodeString(28, '\ueeeb', 1299).intern(),
				exception);
	}

	interface Callback<T> {
		T apply(List<Token> list);
	}

	private static long xorKey;

	private static String decodeString(final int length, final char mask, final int offset) {
	    char[] charBuf = new char[length];

	    for (int index = 0; index < length; index++) {
	        charBuf[index] = (char) (encodedChars[offset + index] ^ (index * xorKey) ^ mask);
	    }
	    
	    return new String(charBuf);
	}

	static void loadCharTable() {
		try {
			char[] table = new char[1327];
			ByteBuffer.wrap(new byte[2 * 1327])
					.asCharBuffer().get(table, 0, 1327);
			encodedChars = table;
			xorKey = -6231448026051851097L;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
