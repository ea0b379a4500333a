/*
 * Maps one row of xsa.epic_source_cat_thumbnail, keeping a postcard location, a required icon and
 * an optional icon preview for a single EpicSourceCat. Persisting copies the EpicSourceCat's
 * identifier into epic_source_cat_oid through the foreign generator, and the one-to-one
 * association then joins on that shared key. The mapping is placed on the accessors, so every
 * column is read and written through the getter and setter pairs.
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
@Table(name="epic_source_cat_thumbnail"
    ,schema="xsa"
)
public class EpicSourceCatThumbnail  implements Serializable {

    private Integer epicSourceCatOid;
    private EpicSourceCat epicSourceCat;
    private String postcardLocation;
    private byte[] icon;
    private byte[] iconPreview;

    public EpicSourceCatThumbnail() {
    }

    /**
     * Populates the three required columns; the preview defaults to null.
     */
    public EpicSourceCatThumbnail(EpicSourceCat epicSourceCat, String postcardLocation, byte[] icon) {
        this.epicSourceCat = epicSourceCat;
        this.postcardLocation = postcardLocation;
        this.icon = icon;
    }

    public EpicSourceCatThumbnail(EpicSourceCat epicSourceCat, String postcardLocation, byte[] icon, byte[] iconPreview) {
        this.epicSourceCat = epicSourceCat;
        this.postcardLocation = postcardLocation;
        this.icon = icon;
        this.iconPreview = iconPreview;
    }

    /**
     * Key taken from the epicSourceCat property at persist time. A thumbnail for EpicSourceCat 9
     * is stored as 9, and without a linked EpicSourceCat there is no key to copy.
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
     * Lazily fetched; access needs an open session.
     */
    @OneToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn
    public EpicSourceCat getEpicSourceCat() {
        return this.epicSourceCat;
    }
    
    public void setEpicSourceCat(EpicSourceCat epicSourceCat) {
        this.epicSourceCat = epicSourceCat;
    }

    /**
     * Non-null, at most 96 characters.
     */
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
    
    /**
     * The only optional value; null means no preview exists.
     */
    @Column(name="icon_preview")
    public byte[] getIconPreview() {
        return this.iconPreview;
    }
    
    public void setIconPreview(byte[] iconPreview) {
        this.iconPreview = iconPreview;
    }
}
