/*
 * Exposes the Kotlin function object that an adapting wrapper delegates to.
 */
package app.reflect;

import kotlin.Function;

/**
 * 提供被适配的函数对象
 */
public interface FunctionDelegateProvider {
    Function<?> getFunctionDelegate();
}
