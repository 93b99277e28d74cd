package app.core.common.base.event.model

/** What a sign-in step hands its callback when it is done (its content is not read). */
class CallbackPayload
