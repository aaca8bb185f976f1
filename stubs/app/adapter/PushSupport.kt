// Forwards to the served com.pusher.client.util.HttpAuthorizer (pusher-java-client): the private-channel authorizer.
package app.adapter

typealias PushSupport = com.pusher.client.util.HttpAuthorizer
