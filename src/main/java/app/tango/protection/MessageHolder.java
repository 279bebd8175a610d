/*
 * An immutable holder for one message string, set once in the constructor.
 */
package app.tango.protection;

public final class MessageHolder extends Object
{
    public final String message;

    

    public MessageHolder(String message)

    {

        super();

        this.message = message;

    }
}
