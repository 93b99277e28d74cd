/* Stand-in for the social SDK's login listener (not served). */
package app.social.login

interface SocialLoginListener {
    fun onResult(result: SocialLoginResult?)
}
