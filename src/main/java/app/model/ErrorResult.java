/*
 * Wraps one call's outcome. Success is decided only by the status being equal to SUCCESS, so a
 * result built with the public constructor and status 200 also counts as a success, with null
 * data.
 */
package app.model;

/**
 * The result of a repository call: the data on success, else an error message and a status
 * (the HTTP status code, or one of the STATUS_ values).
 */
public class ErrorResult<T>
{
    public static final int SUCCESS = 200;
    public static final int STATUS_GENERIC = -1;
    public static final int STATUS_TIMEOUT = -2;

    private final T value;
    private final String errorMessage;
    private final int status;

    public ErrorResult(String message, int status)
    {
        // An error result carries no data, so getData returns null for it.
        this(null, message, status);
    }

    private ErrorResult(T value, String message, int status)
    {
        this.value = value;
        this.errorMessage = message;
        this.status = status;
    }

    public static <T> ErrorResult<T> createSuccessfulModel(T data)
    {
        // A successful result carries a null message.
        return new ErrorResult<>(data, null, SUCCESS);
    }

    public T getData()
    {
        return value;
    }

    public String getMessage()
    {
        return errorMessage;
    }

    public boolean isSuccess()
    {
        return status == SUCCESS;
    }
}
