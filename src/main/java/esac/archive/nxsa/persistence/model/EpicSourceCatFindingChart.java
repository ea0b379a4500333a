/*
 * Maps one row of xsa.epic_source_cat_finding_chart, which holds a postcard location string, a
 * required icon byte array and an optional preview byte array for one EpicSourceCat. The row has
 * no key of its own. When the entity is persisted, the foreign generator copies the identifier of
 * the linked EpicSourceCat, and the one-to-one link joins on that shared primary key. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes state through the
 * getter and setter pairs.
 */
package esac.archive.nxsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name="epic_source_cat_finding_chart"
    ,schema="xsa"
)
public class EpicSourceCatFindingChart  implements Serializable {

    private Integer epicSourceCatOid;
    private EpicSourceCat epicSourceCat;
    private String postcardLocation;
    private byte[] icon;
    private byte[] iconPreview;

    public EpicSourceCatFindingChart() {
    }

    /**
     * Fills every column the table declares non-null; the identifier stays unset until persisting
     * copies it from epicSourceCat.
     */
    public EpicSourceCatFindingChart(EpicSourceCat epicSourceCat, String postcardLocation, byte[] icon) {
        this.epicSourceCat = epicSourceCat;
        this.postcardLocation = postcardLocation;
        this.icon = icon;
    }

    public EpicSourceCatFindingChart(EpicSourceCat epicSourceCat, String postcardLocation, byte[] icon, byte[] iconPreview) {
        this.epicSourceCat = epicSourceCat;
        this.postcardLocation = postcardLocation;
        this.icon = icon;
        this.iconPreview = iconPreview;
    }

    /**
     * With the foreign strategy, a chart linked to an EpicSourceCat whose id is 42 is stored with
     * epic_source_cat_oid 42. A null epicSourceCat leaves no identifier to copy, and the persist
     * fails.
     */
    @GenericGenerator(name = "generator", strategy = "foreign", parameters = @Parameter(name = "property", value = "epicSourceCat"))
    @Id
    @GeneratedValue(generator = "generator")
    
    @Column(name="epic_source_cat_oid", unique=true, nullable=false)
    public Integer getEpicSourceCatOid() {
        return this.epicSourceCatOid;
    }
    
    public void setEpicSourceCatOid(Integer epicSourceCatOid) {
        this.epicSourceCatOid = epicSourceCatOid;
    }

    /**
     * Fetched lazily, so EpicSourceCat state is loaded on first access, which needs the session to
     * still be open.
     */
    @OneToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn
    public EpicSourceCat getEpicSourceCat() {
        return this.epicSourceCat;
    }
    
    public void setEpicSourceCat(EpicSourceCat epicSourceCat) {
        this.epicSourceCat = epicSourceCat;
    }

    
    @Column(name="postcard_location", nullable=false, length=96)
    public String getPostcardLocation() {
        return this.postcardLocation;
    }
    
    public void setPostcardLocation(String postcardLocation) {
        this.postcardLocation = postcardLocation;
    }
   
    @Column(name="icon", nullable=false)
    public byte[] getIcon() {
        return this.icon;
    }
    
    public void setIcon(byte[] icon) {
        this.icon = icon;
    }
    
    @Column(name="icon_preview")
    public byte[] getIconPreview() {
        return this.iconPreview;
    }
    
    public void setIconPreview(byte[] iconPreview) {
        this.iconPreview = iconPreview;
    }
}
