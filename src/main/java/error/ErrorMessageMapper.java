/*
 * Turns any failure from a network call into an ErrorResult with a user-facing message and status
 * code: HTTP errors are parsed from their JSON body, socket timeouts get the injected timeout
 * text, and everything else gets the injected generic text.
 */
package error;

import retrofit2.HttpException;

import com.google.gson.Gson;
import com.obvador.app.platform.model.Message;

import java.net.SocketTimeoutException;

import javax.inject.Inject;
import javax.inject.Named;

import app.model.ErrorResult;

import io.reactivex.Observable;

/**
 * Error message mapper
 */

public class ErrorMessageMapper
{
    private final Gson gson;
    private final String timeoutMessage;
    private final String genericMessage;

    @Inject
    public ErrorMessageMapper(Gson gson, @Named("errorMessageTimeout") String timeoutMessage, @Named("errorMessageGeneric") String genericMessage)
    {
        this.gson = gson;
        this.timeoutMessage = timeoutMessage;
        this.genericMessage = genericMessage;
    }

    private <T> ErrorResult<T> parseErrorBody(HttpException httpException)
    {
        try {
            // Any exception while reading or parsing the body, including a null parsed message, is
            // caught below and gives the generic result instead.
            String errorBody = httpException.response().errorBody().string();
            Message message = gson.fromJson(errorBody, Message.class);

            // A body without a status code leaves it at 0, so the HTTP response code fills in; a
            // 404 with such a body yields status 404.
            if (message.statusCode == 0) {
                message.statusCode = httpException.code();
            }

            return new ErrorResult<>(message.getMessageError(), message.statusCode);
        }
        catch (Exception exception) {
            return new ErrorResult<>(genericMessage, ErrorResult.STATUS_GENERIC);
        }
    }

    public <T> Observable<ErrorResult<T>> toErrorSingle(Throwable throwable)
    {
        // Emits exactly one mapped ErrorResult and completes, so an upstream error becomes a
        // normal item downstream.
        return Observable.just(mapError(throwable));
    }

    public <T> ErrorResult<T> mapError(Throwable throwable)
    {
        if (throwable instanceof HttpException) {
            return parseErrorBody((HttpException) throwable);
        }

        if (throwable instanceof SocketTimeoutException) {
            return new ErrorResult<>(timeoutMessage, ErrorResult.STATUS_TIMEOUT);
        }

        return new ErrorResult<>(genericMessage, ErrorResult.STATUS_GENERIC);
    }
}
