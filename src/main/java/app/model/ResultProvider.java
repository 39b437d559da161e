/*
 * Declares one accessor through which an implementer hands out an AsyncResult.
 */
package app.model;

import app.task.AsyncResult;

public interface ResultProvider {
    AsyncResult getResult();
}
