package messages

/** Makes the messages of error dialogs. */
interface ErrorDialogMessageFactory
