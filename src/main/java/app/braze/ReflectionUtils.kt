/*
 * Looks up and invokes methods by reflection, turning lookup and invocation failures into null or
 * false. hasMethod relies on findMethodByClassName, which relies on findMethod.
 */
package app.braze

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {
  @JvmStatic
  fun findMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
    return try {
      // getMethod only sees public methods, inherited ones included.
      clazz.getMethod(methodName, *parameterTypes)
    } catch (e: NoSuchMethodException) {
      null
    }
  }

  @JvmStatic
  fun findMethodByClassName(className: String,
                            methodName: String,
                            vararg parameterTypes: Class<*>): Method? {
    try {
      val clazz = Class.forName(className)
      return findMethod(clazz, methodName, *parameterTypes)
    } catch (e: ClassNotFoundException) {
      // Not Found.
    }
    return null
  }

  @JvmStatic
  fun invokeMethod(o: Any?, method: Method, vararg args: Any?): Any? {
    // A null result can mean a failed call or a method that returned null; other exceptions, such
    // as IllegalArgumentException, still propagate.
    return try {
      method.invoke(o, *args)
    } catch (e: IllegalAccessException) {
      null // Method not accessible.
    } catch (e: InvocationTargetException) {
      null // Method error.
    }
  }

  @JvmStatic
  fun hasMethod(className: String,
                methodName: String,
                vararg parameterTypes: Class<*>): Boolean {
    return findMethodByClassName(className, methodName, *parameterTypes) != null
  }
}
