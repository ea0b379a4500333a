/*
 * Maps a row of xsa.source, which holds a sequence-generated key, the exposure the source belongs
 * to, a source number and ra/dec coordinates. JOINED inheritance means a subclass entity keeps its
 * own columns in a separate table keyed by source_oid, and loading it joins that table to this
 * one.
 */
package esac.archive.nxsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Inheritance(strategy=InheritanceType.JOINED)   
@Table(name="source"
    ,schema="xsa"
)
public class Source  implements Serializable {

    private Integer sourceOid;
    private Exposure exposure;
    private Integer srcNum;
    private Double ra;
    private Double dec;

    public Source() {
    }

    
    /**
     * Each new source takes its key from the database sequence xsa.source_source_oid_seq when it
     * is persisted, so sourceOid stays null until then.
     */
    @SequenceGenerator(name="generator", sequenceName="xsa.source_source_oid_seq")
    @Id 
  @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="generator")

    
    @Column(name="source_oid", unique=true, nullable=false)
    public Integer getSourceOid() {
        return this.sourceOid;
    }
    
    public void setSourceOid(Integer sourceOid) {
        this.sourceOid = sourceOid;
    }

    /**
     * Every source must reference an exposure, because exposure_oid is not null. The exposure is
     * fetched lazily on first access.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="exposure_oid", nullable=false)
    public Exposure getExposure() {
        return this.exposure;
    }
    
    public void setExposure(Exposure exposure) {
        this.exposure = exposure;
    }

    
    @Column(name="src_num", nullable=false)
    public Integer getSrcNum() {
        return this.srcNum;
    }
    
    public void setSrcNum(Integer srcNum) {
        this.srcNum = srcNum;
    }

    
    /**
     * Required; persisting a Source with a null ra or dec is refused by the non-null column.
     */
    @Column(name="ra", nullable=false, precision=17, scale=17)
    public Double getRa() {
        return this.ra;
    }
    
    public void setRa(Double ra) {
        this.ra = ra;
    }

    
    @Column(name="dec", nullable=false, precision=17, scale=17)
    public Double getDec() {
        return this.dec;
    }
    
    public void setDec(Double dec) {
        this.dec = dec;
    }
}
