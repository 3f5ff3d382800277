/*
 * Node held in a job's list that always reports active and has no node list of its own. job must
 * be assigned before dispose or toString, since both read it.
 */
package app.coroutine

public abstract class JobNode : LinkedListNode(), Incomplete, DisposableHandle {

    public override val nodeList: NodeList? get() = null

    override fun dispose() = job.removeNode(this)

    public override val isActive: Boolean
        get() = true

    lateinit var job: JobSupport

    override fun toString(): String = "${simpleName}@${hexAddress}[job@${job.hexAddress}]"
}
