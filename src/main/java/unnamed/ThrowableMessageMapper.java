package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ThrowableMessageMapper {

  public final Map<Class<? extends Throwable>, Integer> messageResourceIds = new HashMap<>();

  /**
   * Returns the resource id of the localized string that best matches the provided exception
   * or, failing that, one of its causes.
   * It checks for a direct match first. If no direct match exists, it searches for assignable types.
   * <p>
   * If no specific message resource ID is found for the throwable, {@code null} is returned.
   * @param throwable The throwable for which to retrieve the message resource ID.
   * @return The resource id of the localized string, or {@code null} if none found
   */
  public Integer getMessageResourceId(Throwable throwable) {
    Throwable curThrowable = throwable;
    for(int i = 0; i < 20; i++) {
      Integer resId = findMessageResourceId(curThrowable);
      if (resId != null) return resId;
      curThrowable = curThrowable.getCause();
      if (curThrowable == throwable) {
        break;
      }
      if (curThrowable == null) {
        break;
      }
    }

    Log.d("EventBus", "No specific message resource ID found for " + throwable);
    return null;
  }

  /**
   * Adds a mapping from the given Throwable class to a localized message resource ID.
   *
   * @param clazz          The Throwable class.
   * @param messageResId   The resource ID of the localized message.
   */
  public ThrowableMessageMapper put(Class<? extends Throwable> clazz, int messageResId) {
    messageResourceIds.put(clazz, messageResId);
    return this;
  }

  /**
   * Finds the most specific message resource ID for the given Throwable.
   * Returns a direct match if found, otherwise searches for the most specific assignable class.
   *
   * @param throwable The Throwable instance.
   * @return The resource ID of the localized message, or `null` if not found.
   */
  public Integer findMessageResourceId(Throwable throwable) {
    Class<?> throwableClass = throwable.getClass();

    // Check for direct match
    Integer directMatch = messageResourceIds.get(throwableClass);
    if (directMatch != null) {
      return directMatch;
    }

    // Search for the most specific assignable class
    Class<?> mostSpecificClass = null;
    Integer mostSpecificResId = null;

    for (Map.Entry<Class<? extends Throwable>, Integer> entry : messageResourceIds.entrySet()) {
      Class<? extends Throwable> candidateClass = entry.getKey();

      if (candidateClass.isAssignableFrom(throwableClass)) {
        if (mostSpecificClass == null || mostSpecificClass.isAssignableFrom(candidateClass)) {
          mostSpecificClass = candidateClass;
          mostSpecificResId = entry.getValue();
        }
      }
    }

    return mostSpecificResId;
  }
}
